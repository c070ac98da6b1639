package ca.teldelor.MobileBanking.deposits

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.ui.CacheStore
import app.ui.ChequeDeposit
import app.ui.DepositApi
import app.ui.DepositFormState
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.mdc.data.MdcRepository
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * J41 rules: the deposit form's checks against the limits of the accounts the bank lists for
 * deposits (mdc/accounts), and the deposit itself through MdcRepository as the deposit view model
 * sends it (amount in cents, both sides base64) - the account is credited once, the same cheque is
 * refused a second time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J41DepositFormRulesTest {
    @get:Rule val bank = BankServerRule()

    private fun repository() = MdcRepository(
        Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(DepositApi::class.java), CacheStore())

    @Test
    fun formChecksTheChosenAccountsLimitsAndBothPictures() = runOnMainLooper {
        val form = DepositFormState(ApplicationProvider.getApplicationContext())
        form.accounts.updateOptions(repository().getDepositAccounts())
        assertEquals(listOf("1001234", "2004567"), form.accounts.options.map { it.accountNumber })

        form.amount.value = "20.00"
        assertFalse(form.isValid)
        assertTrue(form.accounts.showError)

        form.accounts.value = form.accounts.options.first()
        form.frontImage.value = byteArrayOf(1, 2, 3)
        form.amount.value = "5000.01"
        assertFalse(form.isValid)
        assertTrue(form.amount.errorMessage!!.contains("$5,000.00"))
        assertTrue(form.backImage.showError)

        form.amount.value = "5000.00"
        form.backImage.value = byteArrayOf(4, 5, 6)
        assertTrue(form.isValid)
        form.reset()
        assertNull(form.accounts.value)
    }

    @Test
    fun creditsTheAccountOnceForEachCheque() = runOnMainLooper {
        val repository = repository()
        val chequing = repository.getDepositAccounts().first { it.accountNumber == "1001234" }
        val cents = Utility.toCents("125.50")
        val cheque = ChequeDeposit(Base64.encodeToString("front of cheque 0001".toByteArray(), Base64.DEFAULT),
            Base64.encodeToString("back of cheque 0001, endorsed".toByteArray(), Base64.DEFAULT), cents, cents)

        val answer = repository.submitDeposit(cheque, chequing.accountIdObj)
        assertTrue(answer.result!!.intriaConfirmationNumber!!.startsWith("MDC"))
        assertEquals(BigDecimal("2576.25"), bank.server().balance("1001234"))

        val again = runCatching { repository.submitDeposit(cheque, chequing.accountIdObj) }.exceptionOrNull()
        assertEquals(400, (again as HttpException).code())
        assertEquals(BigDecimal("2576.25"), bank.server().balance("1001234"))
        assertEquals(1, bank.server().deposits().size)
    }
}
