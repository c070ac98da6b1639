package ca.teldelor.MobileBanking.transfers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountViewState
import app.ui.Amortization
import app.ui.PaydownPlan
import app.ui.PrepaymentResult
import app.ui.TransferRepository2
import app.ui.TransferRequest
import ca.teldelor.MobileBanking.accounts.data.models.Account
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mortgage prepayment view model's rules (J40). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MortgagePaydownRulesTest {

    /** An answer that comes back before the fetch suspends (a fast server) still fills the mortgage list. */
    @Test
    fun accountsThatArriveAtOnceFillTheMortgageList() {
        val mortgage = Account("999", "7001", "MTG", "7001234")
        val plan = object : PaydownPlan {
            override suspend fun getAccounts() = listOf(mortgage)
            override suspend fun getAmortization(accountNumber: String): Amortization = throw UnsupportedOperationException()
            override suspend fun submitPrepayment(request: TransferRequest): PrepaymentResult = throw UnsupportedOperationException()
        }
        val state = AccountViewState(ApplicationProvider.getApplicationContext<Application>(), TransferRepository2(plan, Dispatchers.Unconfined))
        assertEquals(listOf(mortgage), state.mortgageAccounts.items)
    }
}
