package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.CardScreenFactory
import app.ui.ErrorResolver
import app.ui.FeatureFlags
import app.ui.FlowResult
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/** J62 activate a card: the new card offered for activation, activated by its last four digits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J62ActivateCardTest {
    @get:Rule val bank = BankServerRule()

    private val flags = Proxy.newProxyInstance(FeatureFlags::class.java.classLoader, arrayOf(FeatureFlags::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) true else null
    } as FeatureFlags

    @Test
    fun activatesTheNewCardByItsLastDigits() {
        val cards = CardsHarness(bank)
        val viewModel = CardScreenFactory.newInstance(cards.manager, flags, Dispatchers.IO)
        viewModel.loadCards()
        val waiting = CardsHarness.await { (viewModel.cards.value as? FlowResult.Data)?.value }
        assertEquals(listOf("REF-5678"), waiting.map { it.refId })

        val activated = runOnMainLooper { cards.manager.activateCard("5678") }
        assertEquals(CardStatus.OPEN, activated.status)
        viewModel.loadCards()
        CardsHarness.await { (viewModel.cards.value as? FlowResult.Data)?.value?.takeIf { it.isEmpty() } }
    }

    @Test
    fun digitsOfAnotherCardAreRefused() {
        val cards = CardsHarness(bank)
        val error = runOnMainLooper { runCatching { cards.manager.activateCard("1234") }.exceptionOrNull()!! }
        assertEquals(ErrorCode.ACCESS_CARD_WRONG_DIGITS, ErrorResolver.resolve(error))
    }
}
