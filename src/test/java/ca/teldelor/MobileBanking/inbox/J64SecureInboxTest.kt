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
import app.ui.MessageContent
import ca.teldelor.MobileBanking.inbox.data.model.CaseStatus
import ca.teldelor.MobileBanking.testing.BankServerRule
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
 * J64 secure inbox: the case list's view model (CaseDataProvider's) over InboxRepository on
 * CaseService, as the DI graph joins them, against the bank server stand-in: the case list, a
 * message marked read, a reply, and a new case that the refreshed list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J64SecureInboxTest {
    @get:Rule val bank = BankServerRule()

    private fun repository() = InboxRepository(
        Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CaseService::class.java), CacheStore())

    private fun listed(list: InboxViewModel3, caseNumber: String? = null): List<InboxCase> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val cases = (list.cases.value as? FlowResult.Data)?.value
            if (cases != null && (caseNumber == null || cases.any { it.caseNumber == caseNumber })) return cases
            Thread.sleep(10)
        }
        throw AssertionError("case list not shown")
    }

    @Test
    fun readsRepliesAndOpensACase() = runBlocking {
        val inbox = repository()
        val list = CaseDataProvider.newInstance(inbox, Dispatchers.IO)
        val cases = listed(list)
        assertEquals(listOf("00012345", "00012290"), cases.map { it.caseNumber })
        assertEquals(CaseStatus.COMPLETED, cases[1].status)

        val open = cases[0]
        inbox.markMessageRead(open.caseNumber, open.preview.id)
        assertNotNull(inbox.getCase(open.caseNumber).preview.customerReadOn)

        inbox.sendMessage(open.caseNumber, "Thank you, it arrived.")
        val messages = inbox.getMessages(open.caseNumber)
        assertEquals("Thank you, it arrived.", messages.last().message)
        assertTrue(messages.last().isInbound)

        val created = inbox.createCase(MessageContent("Travel notice", "I will be abroad in May.", "1001234", emptyList()))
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
