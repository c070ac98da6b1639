package ca.teldelor.MobileBanking.cards

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J61 from the start: More -> My profile and settings -> the Manage access cards row (shown for the demo
 * customer's everyday accounts) opens ContentActivity's "manage/list"; the open card's page locks and unlocks it on the bank server stand-in, and its
 * replace row opens the replace page for that card.
 */
@RunWith(RobolectricTestRunner::class)
class J61ManageCardsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun status(refId: String): String = cardStatus(bank, refId)

    private fun shown(text: String) = compose.shown(text)

    @Test
    fun locksUnlocksAndOpensTheReplacePage() {
        val more = MoreHarness(bank)
        assertEquals("manage/list", more.openTheOpenCard(compose).getStringExtra("c.m.m.i.extra"))
        more.home.waitFor("the lock switch") { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("LOCK_CARD_SWITCH")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("LOCK_CARD_SWITCH").performClick()
        more.home.waitFor("the card locked at the bank") { status("REF-1234") == "RESTRICTED" }
        more.home.waitFor("the switch back") { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("LOCK_CARD_SWITCH")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("LOCK_CARD_SWITCH").performClick()
        more.home.waitFor("the card open at the bank") { status("REF-1234") == "OPEN" }
        more.home.waitFor("the replace row") { shown("Manage card replace") }
        compose.onNodeWithText("Manage card replace").performClick()
        more.home.waitFor("the replace page") { shown("Manage card replace request") }
    }
}
