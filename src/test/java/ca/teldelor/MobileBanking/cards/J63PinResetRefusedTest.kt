package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.AccessCardViewModelFactory
import app.ui.FlowResult
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J63's rule: a second reset request while the first one's window is open is refused with its own error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J63PinResetRefusedTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun refusesASecondRequestWhileOneIsUnderWay() {
        val cards = CardsHarness(bank)
        val card = runBlocking { cards.manager.fetchActiveAccessCards() }.single()
        runBlocking { cards.manager.requestPinReset(card) }
        val viewModel = AccessCardViewModelFactory.newInstance(cards.manager, Dispatchers.IO)
        viewModel.reset(card)
        val refused = CardsHarness.await { viewModel.state.value as? FlowResult.Failure }
        assertEquals(ErrorCode.PINRESET_SENT, refused.error)
    }
}
