package ca.teldelor.MobileBanking.inbox

import android.app.Application
import android.os.Looper
import app.ui.CacheStore
import app.ui.CaseDataProvider
import app.ui.CaseService
import app.ui.FlowResult
import app.ui.InboxCase
import app.ui.InboxRepository
import app.ui.InboxViewModel3
import app.ui.CreateCaseResponse
import app.ui.InboxViewModel_Factory
import app.ui.MobileBankingApi
import androidx.test.core.app.ApplicationProvider
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import app.ui.ProfileApi
import app.ui.ProfileRepository
import app.ui.ProviderFactory2
import app.ui.UseCaseFactory
import androidx.compose.ui.text.input.TextFieldValue
import ca.teldelor.MobileBanking.inbox.data.model.CaseStatus
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J64 secure inbox: the case list's and the case's view models (CaseDataProvider's,
 * ProviderFactory2's, the reply's UseCaseFactory's, the new message's InboxViewModel_Factory's) over InboxRepository on CaseService, as the DI graph joins them, against the
 * bank server stand-in: the case list, a case's messages marked read, a reply, and a new case that
 * the refreshed list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J64SecureInboxTest {
    @get:Rule val bank = BankServerRule()

    private fun repository() = InboxRepository(
        Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CaseService::class.java), CacheStore())

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun listed(list: InboxViewModel3, caseNumber: String? = null): List<InboxCase> = await {
        (list.cases.value as? FlowResult.Data)?.value?.takeIf { cases -> caseNumber == null || cases.any { it.caseNumber == caseNumber } }
    }

    private fun unreadOnServer(caseNumber: String): Int =
        URL(bank.url() + "v1/api/cases/$caseNumber/messages").readText().let { text -> JsonParser.parseString(text).asJsonArray.count { !it.asJsonObject.has("customerReadOn") } }

    @Test
    fun readsRepliesAndOpensACase() = runBlocking {
        val inbox = repository()
        val list = CaseDataProvider.newInstance(inbox, Dispatchers.IO)
        val cases = listed(list)
        assertEquals(listOf("00012345", "00012290"), cases.map { it.caseNumber })
        assertEquals(CaseStatus.COMPLETED, cases[1].status)

        val open = cases[0]
        val profiles = ProfileRepository(
            Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ProfileApi::class.java), CacheStore())
        val case = ProviderFactory2.newInboxViewModel(inbox, profiles, Dispatchers.IO)
        case.fetchCaseMessages(open.caseNumber)
        val shown = await { (case.messagesState.value as? FlowResult.Data)?.value }
        assertEquals("Your new card was mailed today.", shown.last().message)
        case.markMessagesAsRead(open.caseNumber, shown)
        await { unreadOnServer(open.caseNumber).takeIf { it == 0 } }
        assertNotNull(await { runBlocking { inbox.getCase(open.caseNumber) }.preview.customerReadOn })

        val reply = UseCaseFactory.newInstance(inbox, profiles, Dispatchers.IO)
        reply.setCaseNumber(open.caseNumber)
        reply.actionEvents.setMessages(TextFieldValue("Thank you, it arrived."))
        reply.reloadCase()
        await { reply.submitResult.value as? FlowResult.Data }
        val messages = inbox.getMessages(open.caseNumber)
        assertEquals("Thank you, it arrived.", messages.last().message)
        assertTrue(messages.last().isInbound)

        val api = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(MobileBankingApi::class.java)
        val create = InboxViewModel_Factory.newInstance(inbox, AccountRepository(api, CacheStore()),
            ApplicationProvider.getApplicationContext(), profiles, api, Dispatchers.IO)
        val form = create.accountFormState
        form.accountState.selected = await { form.accountState.items.firstOrNull { it.accountNumber == "1001234" } }
        form.alertState.selected = await { form.alertState.options.firstOrNull { it.label == "Travel notice" } }
        form.nameField.value = "I will be abroad in May."
        create.submit()
        val created = await { (create.result.value as? FlowResult.Data)?.value as? CreateCaseResponse }
        list.refresh()
        val after = listed(list, created.caseNumber).first { it.caseNumber == created.caseNumber }
        assertEquals("Travel notice", after.subjectText())
    }

    @Test
    fun anEmptyReplyIsRefusedAndNothingIsAdded() = runBlocking {
        val inbox = repository()
        val error = runCatching { inbox.sendMessage("00012345", " ") }.exceptionOrNull()
        assertEquals(400, (error as HttpException).code())
        assertEquals(2, inbox.getMessages("00012345").size)
    }
}
