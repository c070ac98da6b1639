package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.AccountScreenFactory
import app.ui.FlowResult
import app.ui.MobileBankingApi
import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J62's error branches: digits of no card waiting for activation are refused by the bank server
 * stand-in and CardVerificationViewModel (AccountScreenFactory's) clears the field; input that is
 * not digits, or longer than four, is refused by the field itself and asks the bank nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J62CardVerificationTest {
    @get:Rule val bank = BankServerRule()

    private fun viewModel(cards: CardsHarness) = AccountScreenFactory.newInstance(cards.manager,
        AccountRepository(Retrofit.Builder().baseUrl(bank.url()).addConverterFactory(GsonConverterFactory.create())
            .build().create(MobileBankingApi::class.java), cards.cacheStore))

    @Test
    fun wrongDigitsAreRefusedAndCleared() {
        val viewModel = viewModel(CardsHarness(bank))
        viewModel.onCardNumberChanged("1111")
        val refused = CardsHarness.await { viewModel.cardResultFlow.value as? FlowResult.Failure }
        assertEquals(ErrorCode.ACCESS_CARD_WRONG_DIGITS, refused.error)
        assertEquals("", viewModel.cardNumber)
    }

    @Test
    fun inputThatIsNotFourDigitsIsRefusedWithoutAskingTheBank() {
        val viewModel = viewModel(CardsHarness(bank))
        viewModel.onCardNumberChanged("567")
        viewModel.onCardNumberChanged("567a")
        viewModel.onCardNumberChanged("56789")
        assertEquals("567", viewModel.cardNumber)
        assertNull(viewModel.cardResultFlow.value)
    }
}
