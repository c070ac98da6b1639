package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.ErrorResolver
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ca.teldelor.MobileBanking.testing.runOnMainLooper

/** J61 manage cards: the customer's cards listed, one locked and unlocked on the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J61ManageCardsTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun locksAndUnlocksAnOpenCard() = runOnMainLooper {
        val cards = CardsHarness(bank)
        val open = cards.manager.fetchActiveAccessCards().single()
        assertEquals("REF-1234", open.refId)
        assertEquals("EBA", open.linkedAccounts!!.first().accountCategory)

        assertEquals(CardStatus.RESTRICTED, cards.manager.updateCardStatus(open, CardStatus.RESTRICTED).status)
        assertEquals(CardStatus.RESTRICTED, cards.api.fetchCards().first { it.refId == "REF-1234" }.status)
        assertEquals(CardStatus.OPEN, cards.manager.updateCardStatus(open, CardStatus.OPEN).status)
    }

    @Test
    fun aCardNotYetActivatedCannotBeUnlocked() = runOnMainLooper {
        val cards = CardsHarness(bank)
        val issued = cards.manager.fetchAccessCards().first { it.status == CardStatus.ISSUED_NOT_OPEN }
        val error = runCatching { cards.manager.updateCardStatus(issued, CardStatus.OPEN) }.exceptionOrNull()!!
        assertEquals(ErrorCode.ACCESS_CARD_UPDATING, ErrorResolver.resolve(error))
    }
}
