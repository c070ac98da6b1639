package ca.teldelor.MobileBanking.etransfer

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.ui.DateRange2
import app.ui.ETransferViewModel_Factory
import app.ui.FlowResult
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.PaymentType
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J32 send an e-Transfer: the send request as the send screens build it (amount in cents), through
 * EtransferPaymentRepository, and through the send screens' ETransferViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J32SendETransferTest {
    @get:Rule val bank = BankServerRule()

    private fun request(cents: String, answer: String = "Blue") = SendEtransferRequest().apply {
        setSourceAccount(EtransferHarness(bank).chequing)
        setContactId("C200")
        amount = BigDecimal(cents)
        memo = "Dinner"
        question = "Favourite colour?"
        setAnswer(answer)
    }

    @Test
    fun sendsToAContactAndMovesTheBalance() {
        val et = EtransferHarness(bank)
        val sent = et.call { et.payments.sendRegularPayment(request("5000")) }

        assertEquals(BigDecimal("2400.75"), bank.server().balance("1001234"))
        val listed = et.call { et.history.getSent(DateRange2.LastThirtyDays().range) }
            .single { it.paymentReferenceNumber == sent.interacReferenceNumber }
        assertEquals(PaymentStatus.AVAILABLE, listed.paymentStatus)
        assertEquals("Jordan Lee", listed.contact.name)
    }

    @Test
    fun sendsToAContactsAutodepositWithoutAQuestion() {
        val et = EtransferHarness(bank)
        val option = et.call { et.options.loadOptions("C200") }.single()
        assertEquals(PaymentType.ACCOUNT_ALIAS_PAYMENT, option.paymentType)
        val sent = et.call {
            et.payments.sendToAccountAlias(SendEtransferRequest().apply {
                setSourceAccount(et.chequing); setContactId("C200"); amount = BigDecimal("2500")
                setAccountAliasReferenceNumber(option.accountAliasReferenceNumber)
            })
        }
        assertEquals("COMPLETED", sent.paymentStatus.toString())
        assertEquals(BigDecimal("2425.75"), bank.server().balance("1001234"))
    }

    @Test
    fun sendsThroughTheSendScreensViewModel() {
        val et = EtransferHarness(bank)
        val send = ETransferViewModel_Factory.newInstance(et.bankingApi, et.etransferService, AccountRepository(et.bankingApi, et.cache),
            et.options, et.payments, ApplicationProvider.getApplicationContext())
        et.await { send.accountSelector().items.firstOrNull { it.accountNumber == "1001234" }?.takeIf { !send.isLoading().value } }
            .let { send.accountSelector().selected = it }
        send.recipientSelector().selected = send.recipientSelector().items.single { it.contactId == "C200" }
        et.await { send.selectedPaymentOption().value }
        send.onConfirm(TextFieldValue("5000"))
        assertEquals("Account balance exceeded", send.amountValidationResult()?.message)
        send.onConfirm(TextFieldValue("25"))
        assertEquals(true, send.canSubmit())
        send.submit()
        et.await { send.sendResult().value as? FlowResult.Data }
        assertEquals(BigDecimal("2425.75"), bank.server().balance("1001234"))
    }

    @Test
    fun refusesAmountsOverTheLimitAndAnswersInTheQuestion() {
        val et = EtransferHarness(bank)
        assertEquals(ErrorCode.LIMIT_EXCEEDED_ERROR, et.failure { et.payments.sendRegularPayment(request("350000")) })
        assertEquals(ErrorCode.INVALID_REQUEST, et.failure { et.payments.sendRegularPayment(request("2000", answer = "colour")) })
        assertEquals(BigDecimal("2450.75"), bank.server().balance("1001234"))
    }
}
