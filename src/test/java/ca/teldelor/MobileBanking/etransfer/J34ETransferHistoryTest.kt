package ca.teldelor.MobileBanking.etransfer

import android.app.Application
import app.ui.DateRange2
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J34 history and pending: sent and received lists by date range, status history, cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J34ETransferHistoryTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun listsTransfersAndCancelsAPendingOne() {
        val et = EtransferHarness(bank)
        val month = DateRange2.LastThirtyDays().range
        assertEquals(listOf("Lunch"), et.call { et.history.getSent(month) }.map { it.memo })
        assertEquals(2, et.call { et.history.getReceived(month) }.size)

        val ref = et.call {
            et.payments.sendRegularPayment(SendEtransferRequest().apply {
                setSourceAccount(et.chequing); setContactId("C201"); amount = BigDecimal("3000"); question = "Pet?"; setAnswer("Rex")
            })
        }.interacReferenceNumber
        et.call { et.payments.cancel(ref) }

        assertEquals(BigDecimal("2450.75"), bank.server().balance("1001234"))
        assertEquals(PaymentStatus.CANCELLED, et.call { et.history.getHistory(ref) }.last().paymentStatus)
        assertTrue(et.call { et.history.getSentByReference(ref) }.paymentStatus == PaymentStatus.CANCELLED)
    }

    @Test
    fun refusesToCancelACompletedTransfer() {
        val et = EtransferHarness(bank)
        val done = et.call { et.history.getSent(DateRange2.LastThirtyDays().range) }.single().paymentReferenceNumber
        assertEquals(ErrorCode.TRANSFER_ALREADY_COMPLETED, et.failure { et.payments.cancel(done) })
    }
}
