package ca.teldelor.MobileBanking.accounts

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertTextEquals
import app.ui.AccountsGroupSection
import app.ui.AccountsTestTags
import app.ui.AppTheme
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J18 accounts summary: the dashboard's accounts section (AccountsGroupSection) shows the
 * customer's accounts from the bank stand-in by group, and the toggle shows each group's title
 * and totals; a tap on a row reports that account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J18AccountsSummaryTest {
    @get:Rule val bank = BankServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsAccountsByGroupWithTotals() {
        val group = AccountsHarness(bank).accountsGroup()
        var clicked: Account? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { AccountsGroupSection(group) { account, _ -> clicked = account } } }

        compose.onNodeWithText("Everyday Chequing").assertExists()
        compose.onNodeWithText("Residential Mortgage").assertExists()
        compose.onNodeWithTag(AccountsTestTags.AccountItem.row(2, 0)).performClick()
        assertEquals("Cashback Visa", clicked?.displayName)

        compose.onNodeWithText("Dashboard accounts more detail").performClick()
        compose.onNodeWithText("Accounts group deposits").assertExists()
        compose.onNodeWithTag(AccountsTestTags.Totals.container(0)).assertExists()
        compose.onNodeWithTag(AccountsTestTags.Totals.total(), useUnmergedTree = true)
            .assertTextEquals(Utility.formatCurrency(BigDecimal("12700.75"), true))
    }
}
