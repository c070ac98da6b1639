package ca.teldelor.MobileBanking.more

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J46 from the start: More tab -> My profile and settings -> Notifications and alerts opens the
 * notification graph (ContentActivity "notification.graph") with the customer's accounts; an
 * account's alerts open, the deposit alert is turned on with a new amount, and back saves it on
 * the bank server stand-in. A negative amount is flagged and not sent, and so is an emptied one.
 */
@RunWith(RobolectricTestRunner::class)
class J46NotificationPreferencesTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun depositRule(): JsonObject =
        JsonParser.parseString(URL(bank.url() + "preferences").readText()).asJsonObject
            .getAsJsonObject("notificationPreferences").getAsJsonObject("DEPOSIT")
            .getAsJsonObject("userPreferences").getAsJsonObject("999-sd-1001234")

    @Test
    fun turnsOnADepositAlertWithANewAmount() {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.started()
        more.tap(MoreRoutes.NOTIFICATIONS_AND_ALERTS, more.waitForScreen(ProfileLandingFragment::class.java))
        val graph = more.started().single()
        assertEquals("notification.graph", graph.getStringExtra("c.m.m.i.extra"))
        val content = Robolectric.buildActivity(ContentActivity::class.java, graph).setup().get()

        val alert = hasText(content.getString(R.string.notification_alert_deposit)) and isToggleable()
        more.home.waitFor("the accounts") { compose.onAllNodes(hasText("Everyday Chequing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Everyday Chequing").performClick()
        more.home.waitFor("the account's alerts") { compose.onAllNodes(alert).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(alert).performClick()
        more.home.idle()

        compose.onNode(hasText("100") and hasSetTextAction()).performTextReplacement("-5")
        compose.onNodeWithContentDescription(content.getString(R.string.back)).performClick()
        more.home.idle()
        compose.onNodeWithText(content.getString(R.string.notification_alert_amount_negative)).assertExists()
        assertFalse(depositRule().get("enabled").asBoolean)

        compose.onNode(hasText("-5") and hasSetTextAction()).performTextReplacement("150")
        compose.onNodeWithContentDescription(content.getString(R.string.back)).performClick()
        more.home.waitFor("the alerts to be saved") { depositRule().get("enabled").asBoolean }
        assertEquals(BigDecimal("150"), depositRule().get("threshold").asBigDecimal)
        more.home.waitFor("the list again") { compose.onAllNodes(alert).fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodes(hasText("Everyday Chequing")).fetchSemanticsNodes().isNotEmpty())
    }

    /** An alert turned on with its amount cleared: the amount is flagged as missing and back sends nothing. */
    @Test
    fun anEmptyAmountIsFlaggedAndNotSent() {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.started()
        more.tap(MoreRoutes.NOTIFICATIONS_AND_ALERTS, more.waitForScreen(ProfileLandingFragment::class.java))
        val content = Robolectric.buildActivity(ContentActivity::class.java, more.started().single()).setup().get()
        val before = depositRule()

        val alert = hasText(content.getString(R.string.notification_alert_deposit)) and isToggleable()
        more.home.waitFor("the accounts") { compose.onAllNodes(hasText("Everyday Chequing")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Everyday Chequing").performClick()
        more.home.waitFor("the account's alerts") { compose.onAllNodes(alert).fetchSemanticsNodes().isNotEmpty() }
        if (compose.onAllNodes(alert and isOff()).fetchSemanticsNodes().isNotEmpty()) compose.onNode(alert).performClick()
        more.home.idle()

        // The deposit alert is the first row, so its amount is the first field. A lone minus sign
        // is no number and is not taken; an empty field is.
        fun amount() = compose.onAllNodes(hasSetTextAction())[0]
        val typed = amount().fetchSemanticsNode().config[SemanticsProperties.EditableText].text
        amount().performTextReplacement("-")
        more.home.idle()
        assertEquals(typed, amount().fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        amount().performTextReplacement("")
        more.home.idle()
        val empty = content.getString(R.string.notification_alert_amount_empty)
        compose.onNodeWithText(empty).assertExists()
        compose.onNodeWithContentDescription(content.getString(R.string.back)).performClick()
        more.home.idle()
        compose.onNodeWithText(empty).assertExists()
        compose.onNode(alert).assertExists()
        assertEquals(before, depositRule())
    }
}
