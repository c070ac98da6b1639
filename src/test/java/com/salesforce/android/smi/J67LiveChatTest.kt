package com.salesforce.android.smi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.ChatEvent
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * J67, live chat: the app's core client (CoreClient.factory, as AppModule provides it) starts a
 * conversation, sends the customer's message and gets the agent's answer from the chat service
 * stand-in; a conversation the agent closed refuses further messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J67LiveChatTest {
    @get:Rule
    val bank = BankServerRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun core(): CoreClient =
        CoreClient.factory.create(context, CoreConfiguration(URL("https://messaging.invalid/"), "org-test", "chat-deployment"))

    @After
    fun end() = CoreClient.factory.destroy(context)

    @Test
    fun customerAsksAndAgentAnswers() = runOnMainLooper {
        val conversation = core().conversationClient()
        val answer = async(start = CoroutineStart.UNDISPATCHED) {
            conversation.events.filterIsInstance<ChatEvent.ConversationEvent.MessageEvent>()
                .first { !it.entry.sender.isLocal && text(it.entry)?.contains("available") == true }
        }

        val sent = conversation.sendMessage("What are your hours?")

        assertEquals(ConversationEntryStatus.Sent, (sent as Result.Success).data.status)
        assertEquals(listOf("What are your hours?"), bank.server().chat().customerMessages(conversation.conversationId))
        val agent = withTimeout(10_000) { answer.await() }.entry
        assertEquals("Agent", agent.sender.role)
        assertEquals("Our agents are available every day from 8:00 to 20:00.", text(agent))
    }

    @Test
    fun closedConversationRefusesMessage() = runOnMainLooper {
        val conversation = core().conversationClient()
        assertTrue(conversation.sendMessage("Thanks, bye") is Result.Success)
        withTimeout(10_000) { while (bank.server().chat().isOpen(conversation.conversationId)) Thread.sleep(20) }

        val refused = conversation.sendMessage("One more thing")

        assertEquals(409, ((refused as Result.Error).exception as CustomException).code)
        val stored = (conversation.conversationEntries() as Result.Success).data.first { text(it) == "One more thing" }
        assertEquals(ConversationEntryStatus.Error, stored.status)
        assertEquals(listOf("Thanks, bye"), bank.server().chat().customerMessages(conversation.conversationId))
    }

    private fun text(entry: ConversationEntry): String? =
        ((entry.payload as? EntryPayload.MessagePayload)?.content as? StaticContentFormat.TextFormat)?.text
}
