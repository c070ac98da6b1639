package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J25's other answer: "Later" on the offer's details sends a remind-later answer and closes the
 * details, but the offer stays the customer's (OfferViewModel.answer drops only an accepted or
 * declined offer from the list): opened again, the details still show it. Its own class, as the
 * bank of J25OffersTest forgets the offer once accepted.
 */
@RunWith(RobolectricTestRunner::class)
class J25OfferRemindLaterTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun laterKeepsTheOffer() {
        val home = SignedInHome(bank)
        val intent = compose.offerDetailsIntent(home)

        val controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        val details = controller.get()
        home.waitFor("the offer's buttons") { shown("Later") }
        compose.onNodeWithText("Later").performClick()
        home.waitFor("the answer at the bank") { compose.waitForIdle(); bank.server().campaignActions().isNotEmpty() }
        home.waitFor("the details to close") { compose.waitForIdle(); details.isFinishing }
        controller.pause().stop().destroy()
        assertTrue(bank.server().campaignActions().single().let { it.contains("OF-1") && it.contains("REMIND_LATER") })

        // The dashboard's offer opened again: its details still have the offer and its buttons.
        Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        home.waitFor("the offer kept") { compose.waitForIdle(); shown("Get the rate") }
    }
}
