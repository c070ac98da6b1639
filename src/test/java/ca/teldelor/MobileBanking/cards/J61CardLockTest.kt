package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.AccessCardUseCaseFactory
import app.ui.FeatureFlags
import app.ui.FlowResult
import app.ui.MobileBankingApi
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/**
 * J61 lock a card from its page: CardLockViewModel (AccessCardUseCaseFactory's) looks the card up by
 * its reference and locks it on the bank server stand-in. Waits on AnalyticsHelper, which reads
 * BankingApplication's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J61CardLockTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun locksTheCardFromItsPage() {
        val cards = CardsHarness(bank)
        val flags = Proxy.newProxyInstance(FeatureFlags::class.java.classLoader, arrayOf(FeatureFlags::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) true else null
        } as FeatureFlags
        val accounts = AccountRepository(Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(MobileBankingApi::class.java), cards.cacheStore)
        val viewModel = AccessCardUseCaseFactory.newInstance(cards.manager, accounts, flags)

        viewModel.lookUpCard("REF-1234")
        val card = CardsHarness.await { (viewModel.cardResultFlow.value as? FlowResult.Data)?.value }
        viewModel.toggleCardLock(card, true, "Manage card")
        CardsHarness.await { (viewModel.cardResultFlow.value as? FlowResult.Data)?.value?.takeIf { it.status == CardStatus.RESTRICTED } }
        assertEquals(CardStatus.RESTRICTED, runOnMainLooper { cards.api.fetchCards() }.first { it.refId == "REF-1234" }.status)
    }
}
