package ca.teldelor.MobileBanking.cards

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J62 from the start: the Home tab's Activate card button (scrolled to, then tapped) starts ContentActivity's
 * "activate" route, which shows the activation screen; the new card's last four digits typed in activate it on the
 * bank server stand-in and the success page shows.
 */
@RunWith(RobolectricTestRunner::class)
class J62ActivateCardTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun status(refId: String): String = JsonParser.parseString(URL(bank.url() + "v1/cards").readText()).asJsonArray
        .map { it.asJsonObject }.first { it.get("refId").asString == refId }.get("status").asString

    @Test
    fun activatesTheNewCardByItsLastDigits() {
        val home = SignedInHome(bank)
        val main = home.open()
        home.waitFor("the Activate card button") { compose.onAllNodesWithText("Activate card").fetchSemanticsNodes().isNotEmpty() }
        // The Home column grows above the button as accounts, insights and offers come in; the click is the
        // button's own action, not a touch at where it was.
        compose.onNodeWithText("Activate card").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        home.idle()
        val opened = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals("activate", opened.getStringExtra("c.m.m.i.extra"))
        Robolectric.buildActivity(ContentActivity::class.java, opened).setup()
        home.waitFor("the digits field") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("5678")
        home.waitFor("the success page") { compose.onAllNodesWithText("Success").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(CardStatus.OPEN.name, status("REF-5678"))
    }
}
