package ca.teldelor.MobileBanking.savings

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui.AutoSweepRepositoryProvider
import app.ui.AutoSweepViewModel
import app.ui.AutoSweepViewModelFactory
import app.ui.BankingApiClient
import app.ui.DisplayableError
import app.ui.ErrorCallback
import app.ui.MobileBankingApi
import app.ui.SuccessCallback
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup
import ca.teldelor.MobileBanking.models.api.AutoSweep
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.Gson
import java.math.BigDecimal
import java.net.URL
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
 * J42 auto-sweeps: the sweeps view model as the app's graph builds it (AutoSweepViewModelFactory on
 * AutoSweepRepository over BankingApiClient) views, sets up, changes and cancels the sweep from
 * chequing (EBA) to savings (HSA) on the bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J42AutoSweepTest {
    @get:Rule val bank = BankServerRule()

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun viewModel(): AutoSweepViewModel {
        val gson = Gson()
        // As on a device, Retrofit hands its answers to the main thread.
        val api = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build().create(MobileBankingApi::class.java)
        return AutoSweepViewModelFactory.newInstance(AutoSweepRepositoryProvider.fromClient(BankingApiClient(api, gson)))
    }

    private fun account(type: String): Account =
        Gson().fromJson(URL(bank.url() + "v2/accounts/").readText(), AccountsGroup::class.java)
            .allAccounts.first { it.accountType == type }

    /** Runs one view model call and waits for its answer: the sweep, or the error. */
    private fun answer(call: (SuccessCallback<AutoSweep>, ErrorCallback) -> Unit): Any {
        var result: Any? = null
        call(SuccessCallback { result = it }, ErrorCallback { result = it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: fail("timed out")!!
    }

    @Test
    fun setsUpChangesAndCancelsTheSweep() {
        val viewModel = viewModel()
        val eba = account("EBA")
        val hsa = account("HSA")
        assertFalse((answer { s, e -> viewModel.reload(true, owner, s, e) } as AutoSweep).enabled)
        assertTrue(viewModel.isLoaded)

        val saved = answer { s, e -> viewModel.loadByAccountPair(eba, hsa, "250.00", false, owner, s, e) } as AutoSweep
        assertTrue(saved.enabled)
        assertEquals(0, BigDecimal("250.00").compareTo(saved.maxAmount))

        // A new amount for a sweep that is on: the current one is cancelled, then the new one saved.
        val changed = answer { s, e -> viewModel.loadByAccountPair(eba, hsa, "300.00", true, owner, s, e) } as AutoSweep
        assertEquals(0, BigDecimal("300.00").compareTo(changed.maxAmount))

        assertFalse((answer { s, e -> viewModel.loadByAccount(eba, owner, s, e) } as AutoSweep).enabled)
        assertFalse((answer { s, e -> viewModel.reload(true, owner, s, e) } as AutoSweep).enabled)
    }

    @Test
    fun refusesASecondSweepAndCancellingNone() {
        val viewModel = viewModel()
        val eba = account("EBA")
        val hsa = account("HSA")
        assertTrue(answer { s, e -> viewModel.loadByAccount(eba, owner, s, e) } is DisplayableError)
        assertTrue((answer { s, e -> viewModel.loadByAccountPair(eba, hsa, "100.00", false, owner, s, e) } as AutoSweep).enabled)
        // Saved as if no sweep were on: the stand-in keeps the first one.
        assertTrue(answer { s, e -> viewModel.loadByAccountPair(eba, hsa, "120.00", false, owner, s, e) } is DisplayableError)
        assertEquals(0, BigDecimal("100").compareTo((answer { s, e -> viewModel.reload(true, owner, s, e) } as AutoSweep).maxAmount))
    }
}
