package ca.teldelor.MobileBanking.accounts

import androidx.test.core.app.ApplicationProvider
import app.ui.AccountsViewModel
import app.ui.CacheStore
import app.ui.ConfigService
import app.ui.FeatureFlags
import app.ui.InsightCardRepository
import app.ui.MobileBankingApi
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.campaigns.data.OfferRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers

/**
 * The dashboard's view model as the DI graph builds it (AccountsViewModel over AccountRepository,
 * InsightCardRepository and OfferRepository), on the app's API interfaces pointed at the stand-in.
 * The remote-config flags are given here: every switch on (offers as asked).
 */
class DashboardHarness(val accounts: AccountsHarness, offersOn: Boolean = true) {
    val cacheStore = CacheStore()
    val flags = Proxy.newProxyInstance(FeatureFlags::class.java.classLoader, arrayOf(FeatureFlags::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) (offersOn || m.name != "isOffersEnabled") else null
    } as FeatureFlags
    val repository = AccountRepository(accounts.api<MobileBankingApi>(), cacheStore)
    val offers = OfferRepository(cacheStore, flags, accounts.api<ConfigService>(), Dispatchers.IO)
    val viewModel = AccountsViewModel(repository, InsightCardRepository(ApplicationProvider.getApplicationContext()), offers, Dispatchers.IO)
}
