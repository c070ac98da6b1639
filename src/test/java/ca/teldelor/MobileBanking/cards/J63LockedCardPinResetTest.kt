package ca.teldelor.MobileBanking.cards

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J63's empty state: once the customer's only card is locked (from its page), its Reset pin row still
 * opens the PIN reset home, which offers no card (only open or VIP cards can have their PIN reset)
 * and says so instead of offering a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class J63LockedCardPinResetTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun status(refId: String): String = cardStatus(bank, refId)

    private fun shown(text: String) = compose.shown(text)

    @Test
    fun aLockedCardIsNotOfferedForAPinReset() {
        val more = MoreHarness(bank)
        more.openTheOpenCard(compose)
        more.home.waitFor("the lock switch") { compose.onAllNodes(hasTestTag("LOCK_CARD_SWITCH")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("LOCK_CARD_SWITCH").performClick()
        more.home.waitFor("the card locked at the bank") { status("REF-1234") == "RESTRICTED" }
        more.home.waitFor("the Reset pin row") { shown("Reset pin") }
        compose.onAllNodesWithText("Reset pin")[0].performClick()
        more.home.waitFor("the PIN reset home without a card") { shown("Sorry no eligible cards") }
        assertFalse(shown("Request pin reset"))
    }
}
