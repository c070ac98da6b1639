package ca.teldelor.MobileBanking.cards

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.AccessCardsApi
import app.ui.CacheStore
import app.ui.PinResetManager
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The card side as the DI graph joins it: PinResetManager over the cache, on AccessCardsApi
 * pointed at the bank server stand-in. Its primary constructor takes the preferences: the app's
 * encrypted ones need the device key store, which the host lacks, so plain ones of the same name.
 */
class CardsHarness(bank: BankServerRule) {
    val cacheStore = CacheStore()
    val api: AccessCardsApi = Retrofit.Builder().baseUrl(bank.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(AccessCardsApi::class.java)
    val manager = PinResetManager(api, ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("reset", 0), cacheStore)

    companion object {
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
}
