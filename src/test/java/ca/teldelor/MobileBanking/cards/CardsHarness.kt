package ca.teldelor.MobileBanking.cards

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.AccessCardsApi
import app.ui.CacheStore
import app.ui.PinResetManager
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.awaitOnMainLooper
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
        fun <T> await(value: () -> T?): T = awaitOnMainLooper(value)
    }
}
