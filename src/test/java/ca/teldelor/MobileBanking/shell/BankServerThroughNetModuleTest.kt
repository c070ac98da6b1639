package ca.teldelor.MobileBanking.shell

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BankingApplication
import app.ui.TransactionListLoader
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.models.FundsTransfer
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.runOnMainLooper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's own Retrofit clients, as BankingApplication's graph builds them with NetModule
 * (pointed at the stand-in by mobilebanking.server), read the accounts through AccountRepository,
 * post a transfer through TransactionListLoader (BankingApiClient) and read the changed balances back.
 */
@RunWith(RobolectricTestRunner::class)
class BankServerThroughNetModuleTest {
    companion object {
        @ClassRule @JvmField val bank = BankServerRule()
    }

    @Test
    fun aTransferMovesTheBalancesReadBackThroughTheAppsClients() {
        val app = ApplicationProvider.getApplicationContext<BankingApplication>()
        val graph = BankingApplication.sessionStore
        val accounts = AccountRepository(graph.mobileBankingApi(), graph.cacheStore())
        fun balances(): Map<String, BigDecimal> {
            accounts.invalidateAccounts()
            runOnMainLooper { accounts.refreshAccounts() }
            return accounts.cachedAccounts()!!.allAccounts.associate { it.accountNumber to it.balance }
        }
        val before = balances()
        val all = accounts.cachedAccounts()!!.allAccounts
        val chequing = all.first { it.accountNumber == "1001234" }
        val savings = all.first { it.accountNumber == "2004567" }

        val loader = graph.sessionConfigFactory().create(TransactionListLoader::class.java)
        val result = loader.submitTransfer(
            FundsTransfer(app, chequing, savings, "125.50", Frequency.ONCE, app.getString(R.string.today), false))
        val end = System.currentTimeMillis() + 10_000
        while (result.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(result.value!!.isSuccess)
        assertTrue(result.value!!.data!!.startsWith("FT"))

        val after = balances()
        assertEquals(before["1001234"]!!.subtract(BigDecimal("125.50")).compareTo(after["1001234"]), 0)
        assertEquals(before["2004567"]!!.add(BigDecimal("125.50")).compareTo(after["2004567"]), 0)
    }
}
