package ca.teldelor.MobileBanking.etransfer

import android.app.Application
import androidx.activity.ComponentActivity
import app.ui.MortgageInfoHolder
import app.ui.ReceivedEtransferProcessor
import app.ui.ReceivedEtransferUseCase
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J33 receive an e-Transfer: the receive screen's transfer source (MortgageInfoHolder, its
 * ETransferService) looks it up; accepting (answer, then deposit) runs ReceivedEtransferUseCase and
 * declining runs ReceivedEtransferProcessor, on the details the receive screen hands on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J33ReceiveETransferTest {
    @get:Rule val bank = BankServerRule()

    private fun lookUp(et: EtransferHarness, ref: String): ReceivedETransfer {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var found: ReceivedETransfer? = null
        MortgageInfoHolder(et.payments).fetch(ref, owner, { found = it }, { throw AssertionError(it.toString()) })
        return et.await { found }
    }

    @Test
    fun looksUpAnswersAndDeposits() {
        val et = EtransferHarness(bank)
        val transfer = lookUp(et, bank.server().incomingReference())
        assertEquals("Taylor Brooks", transfer.name)
        assertEquals("Where did we meet?", transfer.question)

        val chequing = Account().apply { accountIdObj = et.chequing }
        et.call { ReceivedEtransferUseCase(et.payments)(ReceivedEtransferDetails(transfer, chequing, bank.server().incomingAnswer(), "Thanks")) }
        assertEquals(BigDecimal("2575.75"), bank.server().balance("1001234"))
    }

    @Test
    fun refusesAWrongAnswerAndDeclines() {
        val et = EtransferHarness(bank)
        val transfer = lookUp(et, bank.server().incomingReference())
        val chequing = Account().apply { accountIdObj = et.chequing }
        assertEquals(ErrorCode.INCORRECT_ANSWER,
            et.failure { ReceivedEtransferUseCase(et.payments)(ReceivedEtransferDetails(transfer, chequing, "Park", null)) })

        et.call { ReceivedEtransferProcessor(et.payments).process(ReceivedEtransferDetails(transfer, null, bank.server().incomingAnswer(), "Not mine")) }
        assertEquals(ErrorCode.TRANSFER_ALREADY_COMPLETED, et.failure { et.payments.getReceivedTransfer(transfer.referenceNumber) })
        assertEquals(BigDecimal("2450.75"), bank.server().balance("1001234"))
    }
}
