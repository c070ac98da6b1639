package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.AccountScreenFactory
import app.ui.FlowResult
import app.ui.MobileBankingApi
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J62 activation by the card's last four digits as typed: CardVerificationViewModel
 * (AccountScreenFactory's) activates the new card on the bank server stand-in once four digits are
 * in; wrong digits are refused and the field is cleared. Waits on AnalyticsHelper, which reads
 * BankingApplication's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J62CardVerificationTest {
    @get:Rule val bank = BankServerRule()

    private fun viewModel(cards: CardsHarness) = AccountScreenFactory.newInstance(cards.manager,
        AccountRepository(Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(MobileBankingApi::class.java), cards.cacheStore))

    @Test
    fun fourDigitsActivateTheNewCard() {
        val viewModel = viewModel(CardsHarness(bank))
        listOf("5", "56", "567", "5678").forEach(viewModel::onCardNumberChanged)
        val card = CardsHarness.await { (viewModel.cardResultFlow.value as? FlowResult.Data)?.value }
        assertEquals(CardStatus.OPEN, card.status)
        assertEquals("REF-5678", card.refId)
    }

    @Test
    fun wrongDigitsAreRefusedAndCleared() {
        val viewModel = viewModel(CardsHarness(bank))
        viewModel.onCardNumberChanged("1111")
        val refused = CardsHarness.await { viewModel.cardResultFlow.value as? FlowResult.Failure }
        assertEquals(ErrorCode.ACCESS_CARD_WRONG_DIGITS, refused.error)
        assertEquals("", viewModel.cardNumber)
    }
}
