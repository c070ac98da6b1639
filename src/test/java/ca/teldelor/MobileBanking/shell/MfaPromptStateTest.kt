package ca.teldelor.MobileBanking.shell

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import app.ui.CacheStore
import app.ui.FlowResult
import app.ui.MobileBankingApi
import app.ui.MultifactorManager
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rule MainActivity's after-sign-in MFA prompt rests on (AppState.campaignState): the MFA
 * settings come from the bank and are kept in the session cache; the customer's second factor is
 * on at the stand-in, and a wrong code is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MfaPromptStateTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun settingsLoadFromTheBankAndAWrongCodeFails() {
        // Callbacks on the main thread, as Retrofit gives them on a device.
        val main = Handler(Looper.getMainLooper())
        val api = Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create(Gson()))
            .callbackExecutor { main.post(it) }.build().create(MobileBankingApi::class.java)
        val manager = MultifactorManager(api, MultifactorCache(CacheStore()))

        val settings = settle(manager.fetchSettings())
        assertTrue("${settings.javaClass.simpleName} ${settings.error}", settings is FlowResult.Data)
        assertEquals(true, settings.value?.mfaEnabled)

        assertTrue(settle(manager.reportRiskyEvent("000000", RiskyEvent.values()[0])) is FlowResult.Failure)
    }

    private fun <T> settle(data: LiveData<FlowResult<T>>): FlowResult<T> {
        var last: FlowResult<T>? = null
        data.observeForever { last = it }
        val end = System.currentTimeMillis() + 5_000
        while ((last == null || last is FlowResult.Success) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return last!!
    }
}
