package ca.teldelor.MobileBanking.cards

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J63 from the start: More -> My profile and settings -> Manage access cards -> the open card's page -> Reset
 * PIN opens the PIN reset home; Request PIN reset, confirmed for the open card (the one the picker
 * offers), is recorded on the bank server stand-in; the approved page's View request shows the
 * reset as under way, and back on the home (back, then the approved page's close) the card is listed as requested.
 */
// A phone's height: the card page (not scrolled) ends with its Reset pin row.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class J63PinResetTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun reset(refId: String, key: String): String? = JsonParser.parseString(URL(bank.url() + "v1/cards").readText()).asJsonArray
        .map { it.asJsonObject }.first { it.get("refId").asString == refId }.get("pinReset")
        ?.takeIf { it.isJsonObject }?.asJsonObject?.get(key)?.asString

    private fun resetStatus(refId: String): String? = reset(refId, "resetStatus")

    private fun shown(text: String) = compose.shown(text)

    private fun MoreHarness.tapWhenShown(text: String) {
        home.waitFor(text) { shown(text) }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    @Test
    fun requestsAResetForTheOpenCardAndShowsItUnderWay() {
        val more = MoreHarness(bank)
        more.openTheOpenCard(compose)
        more.tapWhenShown("Reset pin")
        more.tapWhenShown("Request pin reset")
        more.home.waitFor("the open card offered") { shown("600012******1234") }
        more.tapWhenShown("Confirm")
        more.tapWhenShown("Pin reset submit")
        more.home.waitFor("the reset recorded at the bank") { resetStatus("REF-1234") == "SUCCESSFUL" }
        more.tapWhenShown("PIN reset view request")
        more.home.waitFor("the reset shown as under way") { shown("Pin reset already requested") }
        // The expiry's time as the bank gave it (the app keeps the reset, and reads it back, with its time).
        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(reset("REF-1234", "windowExpiryDate")!!)
        assertTrue(shown("Pin reset expire at" + DateFormat.getTimeInstance(DateFormat.SHORT).format(expiry)))
        compose.onNodeWithContentDescription("Back").performClick()
        more.home.waitFor("the approved page") { compose.onAllNodesWithContentDescription("Close").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Close").performClick()
        more.home.waitFor("the card listed as requested") { shown("Pin reset requested") }
        assertEquals(null, resetStatus("REF-5678"))
    }
}
