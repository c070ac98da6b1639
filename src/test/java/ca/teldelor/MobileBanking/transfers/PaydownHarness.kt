package ca.teldelor.MobileBanking.transfers

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountViewState
import app.ui.FlowResult
import app.ui.PaydownPlan
import app.ui.TransferRepository2
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The mortgage prepayment graph's view model as the graph builds it (AccountViewState over
 * TransferRepository2 over the PaydownPlan API), pointed at the bank server stand-in.
 */
class PaydownHarness(bank: BankServerRule) {
    private val plan: PaydownPlan = Retrofit.Builder()
        .baseUrl(bank.url())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create(PaydownPlan::class.java)

    val viewModel = AccountViewState(
        ApplicationProvider.getApplicationContext<Application>(),
        TransferRepository2(plan, Dispatchers.IO)
    )

    /** Chooses the mortgage, the paying account (by name) and the amount, as the entry screen does. */
    fun enter(payingAccount: String, amount: String): Account {
        val accounts = await { (viewModel.accounts.value as? FlowResult.Data)?.value }
        val mortgage = accounts.first { it.isLoanAccount }
        viewModel.mortgageAccounts.selected = mortgage
        viewModel.paymentAccounts.selected = viewModel.paymentAccounts.items.first { it.displayName == payingAccount }
        viewModel.amount.value = amount
        return mortgage
    }

    /** Lets the main looper run until [value] gives something (10 s at most). */
    fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        throw IllegalStateException()
    }
}
