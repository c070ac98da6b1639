package ca.teldelor.MobileBanking.cards

import android.app.Application
import app.ui.ErrorResolver
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.runOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J61's error branch: a card not yet activated cannot be unlocked; the bank's refusal reads as ACCESS_CARD_UPDATING. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J61CardLockTest {
    @get:Rule val bank = BankServerRule()

    @Test
    fun aCardNotYetActivatedCannotBeUnlocked() = runOnMainLooper {
        val cards = CardsHarness(bank)
        val issued = cards.manager.fetchAccessCards().first { it.status == CardStatus.ISSUED_NOT_OPEN }
        val error = runCatching { cards.manager.updateCardStatus(issued, CardStatus.OPEN) }.exceptionOrNull()!!
        assertEquals(ErrorCode.ACCESS_CARD_UPDATING, ErrorResolver.resolve(error))
    }
}
