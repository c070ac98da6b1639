package ca.teldelor.MobileBanking.more

import android.app.Application
import android.os.Looper
import app.ui.CacheStore
import app.ui.FlowResult
import app.ui.MobileBankingApi
import app.ui.NotificationPreferences2
import app.ui.NotificationPreferencesViewModel
import app.ui.PreferencesApi
import app.ui.PreferencesRepository
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.notifications.data.model.PreferenceType
import ca.teldelor.MobileBanking.notifications.ui.ErrorState
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
 * J46 alert preferences: the notification graph's details view model (as the app factory builds it,
 * on PreferencesRepository and AccountRepository) against the bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J46NotificationPreferencesTest {
    @get:Rule val bank = BankServerRule()

    private val scope = CoroutineScope(Dispatchers.Main)
    private val account = "999-sd-1001234"

    @After fun stop() = scope.cancel()

    private fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(bank.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    private fun viewModel(): NotificationPreferencesViewModel {
        val cache = CacheStore()
        return NotificationPreferencesViewModel(
            PreferencesRepository(api(PreferencesApi::class.java), cache),
            AccountRepository(api(MobileBankingApi::class.java), cache),
        )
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

    private fun storedRule(type: PreferenceType): JsonObject =
        JsonParser.parseString(URL(bank.url() + "preferences").readText()).asJsonObject
            .getAsJsonObject("notificationPreferences").getAsJsonObject(type.name)
            .getAsJsonObject("userPreferences").getAsJsonObject(account)

    private fun loaded(viewModel: NotificationPreferencesViewModel): NotificationPreferences2 {
        var latest: FlowResult<NotificationPreferences2>? = null
        scope.launch { viewModel.getPreferences().collect { latest = it } }
        viewModel.selectAccount(account)
        return await { (latest as? FlowResult.Data)?.value?.takeIf { it.deposit != null } }
    }

    @Test
    fun turnsOnADepositAlertWithANewThreshold() {
        val viewModel = viewModel()
        val deposit = loaded(viewModel).deposit!!
        assertEquals("100", deposit.value)

        viewModel.updatePreference(PreferenceType.DEPOSIT, deposit.copy(value = "150", status = true))
        viewModel.savePreferences(account)
        await { viewModel.getSaveState().value as? FlowResult.Data }

        val rule = storedRule(PreferenceType.DEPOSIT)
        assertEquals(BigDecimal("150"), rule.get("threshold").asBigDecimal)
        assertTrue(rule.get("enabled").asBoolean)
    }

    @Test
    fun aNegativeThresholdIsFlaggedAndRefused() {
        val viewModel = viewModel()
        val withdrawal = loaded(viewModel).withdrawal!!

        viewModel.updatePreference(PreferenceType.WITHDRAWAL, withdrawal.copy(value = "-5", status = true))
        viewModel.savePreferences(account)
        await { viewModel.getSaveState().value as? FlowResult.Failure }

        var latest: FlowResult<NotificationPreferences2>? = null
        scope.launch { viewModel.getPreferences().collect { latest = it } }
        val flagged = await { (latest as? FlowResult.Data)?.value?.withdrawal }
        assertEquals(listOf(ErrorState.NEGATIVE), flagged.errorStates)
        assertEquals(BigDecimal("500"), storedRule(PreferenceType.WITHDRAWAL).get("threshold").asBigDecimal)
    }
}
