package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.ui.AccountsTestTags
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18 accounts summary from the start: the Home tab shows the accounts by group, each group's
 * title and totals behind the "more detail" toggle; a tap on the credit card row opens that account.
 */
@RunWith(RobolectricTestRunner::class)
class J18AccountsSummaryTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsAccountsByGroupWithTotals() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        steps.main = steps.home.open()
        steps.waitFrames("the accounts") { compose.onAllNodesWithTag(AccountsTestTags.AccountItem.row(2, 0)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Residential Mortgage").assertExists()

        compose.onNodeWithText("Dashboard accounts more detail").performClick()
        compose.onNodeWithText("Accounts group deposits").assertExists()
        compose.onNodeWithTag(AccountsTestTags.Totals.total(), useUnmergedTree = true)
            .assertTextEquals(Utility.formatCurrency(BigDecimal("14500.75"), true))

        compose.onNodeWithTag(AccountsTestTags.AccountItem.row(2, 0)).performScrollTo().performClick()
        val account = steps.await<AccountSummaryContainerFragment>(steps.main.supportFragmentManager)
        assertEquals("Cashback Visa", account.accountNameTxt.text.toString())
    }
}
