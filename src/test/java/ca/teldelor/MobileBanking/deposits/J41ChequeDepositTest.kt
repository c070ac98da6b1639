package ca.teldelor.MobileBanking.deposits

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountsRepositoryFactory
import app.ui.CacheStore
import app.ui.ChequeDepositFactory
import app.ui.DepositApi
import app.ui.FlowResult
import app.ui.MdcViewModel
import ca.teldelor.MobileBanking.mdc.data.MdcRepository
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J41 cheque deposit: the deposit view model as the app's graph builds it (ChequeDepositFactory on
 * AccountsRepository and MdcRepository over DepositApi) against the bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J41ChequeDepositTest {
    @get:Rule val bank = BankServerRule()

    private fun viewModel(): MdcViewModel {
        val api = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(DepositApi::class.java)
        val repository = MdcRepository(api, CacheStore())
        return ChequeDepositFactory.newInstance(ApplicationProvider.getApplicationContext(),
            AccountsRepositoryFactory.newInstance(repository), repository)
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        throw IllegalStateException()
    }

    /** Fills the form as the screen does: account, amount and both sides' pictures. */
    private fun fill(viewModel: MdcViewModel, amount: String, picture: String) {
        val form = viewModel.depositFormState
        await { form.accounts.options.takeIf { !form.loading && it.isNotEmpty() } }
        form.accounts.value = form.accounts.options.first { it.accountNumber == "1001234" }
        form.amount.value = amount
        form.frontImage.value = "front of $picture".toByteArray()
        form.backImage.value = "back of $picture, endorsed".toByteArray()
    }

    /** The answer to this submission (not the one before it, which the view model holds until its call starts). */
    private fun submitted(viewModel: MdcViewModel): FlowResult<*> {
        val before = viewModel.depositResult.value
        viewModel.submitDeposit()
        return await { viewModel.depositResult.value?.takeIf { it !is FlowResult.Success && it !== before } }
    }

    @Test
    fun depositsAChequeIntoTheChosenAccount() {
        val viewModel = viewModel()
        fill(viewModel, "125.50", "cheque 0001")
        assertTrue(viewModel.depositFormState.isValid)

        val result = submitted(viewModel)
        val confirmation = (result.value as app.ui.DepositResponse).result!!.intriaConfirmationNumber!!
        assertTrue(confirmation.startsWith("MDC"))
        assertEquals(BigDecimal("2576.25"), bank.server().balance("1001234"))
        assertEquals(1, bank.server().deposits().size)
    }

    @Test
    fun refusesAmountsOverTheLimitAndTheSameChequeTwice() {
        val viewModel = viewModel()
        fill(viewModel, "5000.01", "cheque 0002")
        assertFalse(viewModel.depositFormState.isValid)
        assertTrue(viewModel.depositFormState.amount.errorMessage!!.contains("5,000.00"))

        viewModel.depositFormState.amount.value = "40.00"
        assertTrue(viewModel.depositFormState.isValid)
        assertTrue(submitted(viewModel) !is FlowResult.Failure)
        val again = submitted(viewModel)
        assertTrue(again is FlowResult.Failure)
        assertEquals(BigDecimal("2490.75"), bank.server().balance("1001234"))
    }
}
