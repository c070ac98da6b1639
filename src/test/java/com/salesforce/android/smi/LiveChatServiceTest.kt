package com.salesforce.android.smi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.AndroidDeviceInfo
import com.salesforce.android.smi.core.internal.MemoryStore
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.api.ServiceEndpoint
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.rest.RestService
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEventsService
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.ChatService
import java.net.URL
import java.util.UUID

/**
 * The chat SDK's service clients against the chat service stand-in: a first message creates the
 * conversation, the agent's answer arrives on the event stream, and a closed conversation refuses
 * further messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatServiceTest {
    private val server = BankServer()
    private val chat = ChatService()
    private val serviceAPI = URL("https://messaging.invalid/")
    private lateinit var rest: RestService
    private lateinit var events: ServerSentEventsService

    @Before
    fun start() {
        server.addHandler(ChatService.PREFIX, chat)
        System.setProperty(ServiceEndpoint.SERVER_PROPERTY, server.start())
        val store = MemoryStore(DEPLOYMENT)
        val device = AndroidDeviceInfo(ApplicationProvider.getApplicationContext())
        val auth = AuthorizationService.getInstance(serviceAPI, ORG, DEPLOYMENT, false, device, store.authorization, store.notificationTokens)
        rest = RestService.create(serviceAPI, null, DEPLOYMENT, store.notificationTokens, store.conversations, auth)
        events = ServerSentEventsService(serviceAPI, ORG, auth)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ServiceEndpoint.SERVER_PROPERTY)
    }

    @Test
    fun firstMessageCreatesConversationAndAgentAnswersOnEventStream() = runBlocking {
        val conversationId = UUID.randomUUID()
        val sent = rest.sendMessage(text("What are your hours?"), conversationId)

        assertTrue("$sent", sent is Result.Success)
        assertEquals(listOf("What are your hours?"), chat.customerMessages(conversationId))
        val answer = withTimeout(10_000) {
            events.startStream { "0" }
                .filterIsInstance<ServerSentEvent.ConversationEntryEvent>()
                .first { it.conversationEntry.sender.role == "Agent" && textOf(it) != null && textOf(it)!!.contains("available") }
        }
        assertEquals(conversationId, answer.conversationEntry.conversationId)
        assertFalse(answer.conversationEntry.sender.isLocal)
        assertEquals("Our agents are available every day from 8:00 to 20:00.", textOf(answer))
    }

    @Test
    fun closedConversationRefusesMessages() = runBlocking {
        val conversationId = UUID.randomUUID()
        assertTrue(rest.sendMessage(text("Thanks, bye"), conversationId) is Result.Success)
        withTimeout(10_000) { while (chat.isOpen(conversationId)) Thread.sleep(20) }

        val refused = rest.sendMessage(text("One more thing"), conversationId)

        assertEquals(409, ((refused as Result.Error).exception as CustomException).code)
        assertEquals(listOf("Thanks, bye"), chat.customerMessages(conversationId))
    }

    private fun text(text: String): EntryPayload.MessagePayload {
        val message = Message.StaticContentMessage(UUID.randomUUID().toString(), content = StaticContentFormat.TextFormat(text))
        return EntryPayload.MessagePayload(message.id, message)
    }

    private fun textOf(event: ServerSentEvent.ConversationEntryEvent): String? =
        ((event.conversationEntry.payload as? EntryPayload.MessagePayload)?.content as? StaticContentFormat.TextFormat)?.text

    private companion object {
        const val ORG = "org-test"
        const val DEPLOYMENT = "chat-deployment"
    }
}
