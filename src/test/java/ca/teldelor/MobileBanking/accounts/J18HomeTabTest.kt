package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.ui.DashboardFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18 from the start: the demo customer signs in, MainActivity opens on the Home tab, and the
 * dashboard shows the customer's accounts from the bank server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class J18HomeTabTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun homeTabShowsTheDemoCustomersAccounts() {
        val home = SignedInHome(bank)
        val main = home.open()
        home.waitFor("the accounts on the Home tab") {
            compose.onAllNodesWithText("Everyday Chequing").fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(main.supportFragmentManager.fragments.any { it is DashboardFragment && it.isVisible })
        compose.onNodeWithText("Residential Mortgage").assertExists()
        compose.onNodeWithText("Cashback Visa").assertExists()
    }
}
