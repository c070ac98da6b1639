package ca.teldelor.MobileBanking.accounts

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J25 from the start: the Home tab shows the customer's offer (campaign/offers of the stand-in); a
 * tap opens its details (ContentActivity "offer/details"), whose accept button sends the answer
 * and closes the details; the bank records the answer.
 */
@RunWith(RobolectricTestRunner::class)
class J25OffersTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun dashboardOfferIsOpenedAndAccepted() {
        val home = SignedInHome(bank)
        val intent = compose.offerDetailsIntent(home)
        assertEquals("offer/details", intent.getStringExtra("c.m.m.i.extra"))

        val details = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        home.waitFor("the offer's buttons") { shown("Get the rate") }
        compose.onNodeWithText("Get the rate").performClick()
        // The answer comes back on the main thread and the details close on its recomposition:
        // both wait for Compose to be idle.
        home.waitFor("the answer at the bank") { compose.waitForIdle(); bank.server().campaignActions().isNotEmpty() }
        home.waitFor("the details to close") { compose.waitForIdle(); details.isFinishing }
        assertTrue(bank.server().campaignActions().single().let { it.contains("OF-1") && it.contains("ACCEPT") })
    }
}

/** Signed in, the Home tab's offer tapped: the intent that opens its details. */
internal fun ComposeTestRule.offerDetailsIntent(home: SignedInHome): Intent {
    val main = home.open()
    home.waitFor("the offer on the Home tab") { onAllNodesWithText("Bonus savings rate").fetchSemanticsNodes().isNotEmpty() }
    // The accounts and insight cards above the offer may still come in: the card's own click action.
    onNodeWithText("Bonus savings rate").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
    home.idle()
    return shadowOf(main).nextStartedActivity
}
