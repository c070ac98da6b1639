package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.AccessCardViewModelFactory
import app.ui.FetchState
import app.ui.FlowResult
import app.ui.TwoSourceFactory
import ca.teldelor.MobileBanking.accesscards.data.model.PinResetStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J63 PIN reset: the open card offered, a reset requested for it and then shown as under way on
 * the PIN reset home; asking again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J63PinResetTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun requestsAResetOnceForTheOpenCard() {
        val cards = CardsHarness(bank)
        val viewModel = AccessCardViewModelFactory.newInstance(cards.manager, Dispatchers.IO)
        viewModel.filterAccessCards(null)
        val card = CardsHarness.await { viewModel.accessCards.items.singleOrNull() }
        assertEquals("REF-1234", card.refId)

        viewModel.reset(card)
        val reset = CardsHarness.await { (viewModel.state.value as? FlowResult.Data)?.value }
        assertEquals(PinResetStatus.SUCCESSFUL, reset.pinResetStatus)
        assertEquals("REF-1234", reset.referenceID)
        assertEquals(1, cards.manager.loadResets().size)

        val home = TwoSourceFactory.newInstance(cards.manager, Dispatchers.IO)
        home.load()
        val shown = CardsHarness.await { (home.state.value as? FetchState.Success)?.data }
        assertEquals(listOf("REF-1234"), shown.requestedCards!!.map { it.refId })
        assertEquals(emptyList<Any>(), shown.cards)

        viewModel.reset(card)
        val refused = CardsHarness.await { viewModel.state.value as? FlowResult.Failure }
        assertEquals(ErrorCode.PINRESET_SENT, refused.error)
    }
}
