package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J24 from the start: More -> My profile and settings -> Statement preferences opens the accounts'
 * statement deliveries (ContentActivity "statement.preferences.list"); Everyday Chequing's row opens
 * its delivery, whose e-statements switch turned off saves paper statements with the bank (the
 * switch shows the delivery the bank gives back).
 */
@RunWith(RobolectricTestRunner::class)
class J24StatementPreferencesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(tag: String) = compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun switchesChequingToPaperStatements() {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.started()
        more.tap(MoreRoutes.STATEMENT_PREFERENCES, more.waitForScreen(ProfileLandingFragment::class.java))
        val list = more.started().single()
        assertEquals("statement.preferences.list", list.getStringExtra("c.m.m.i.extra"))
        Robolectric.buildActivity(ContentActivity::class.java, list).setup()

        // The rows in the accounts' order: Everyday Chequing first.
        more.home.waitFor("the accounts' deliveries") { shown("statementpreferences.balance") }
        compose.onAllNodesWithTag("statementpreferences.balance", useUnmergedTree = true).onFirst().performClick()
        more.home.waitFor("the account's delivery") { shown("statementpreferences.online") }
        val online = compose.onNodeWithTag("statementpreferences.online")
        online.assertIsOn()
        online.performClick()
        more.home.waitFor("paper statements") { runCatching { online.assertIsOff() }.isSuccess }
    }
}
