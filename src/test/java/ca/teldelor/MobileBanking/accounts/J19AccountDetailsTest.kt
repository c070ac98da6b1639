package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.AccountDetailsFragment
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J19 from the start: the demo customer signs in, taps Everyday Chequing on the Home tab, sees its
 * balance and opens the Details tab (rows from v2/accounts/get-details).
 */
@RunWith(RobolectricTestRunner::class)
class J19AccountDetailsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun accountRowOpensBalancesAndDetails() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        assertEquals("Everyday Chequing", account.accountNameTxt.text.toString())
        assertEquals("$2,450.75", account.mainBalanceDisplay.text.toString())

        val rows = detailRows(steps, account)
        assertTrue(rows.containsAll(listOf("Product name", "1001234", "Account balance", "$2,450.75")))
        // The institution and transit numbers of the bank's seed (bankId 999, branchId 00123).
        assertTrue(rows.containsAll(listOf("999", "00123")))
    }

    @Test
    fun mortgageDetailsShowItsIssueDate() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(1, 0, "Mortgage payment")
        // The seed's issue date, 1700 days ago.
        assertTrue(detailRows(steps, account).contains(LocalDate.now().minusDays(1700).format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))))
    }

    /** Opens the account's Details tab and reads its rows (from v2/accounts/get-details). */
    private fun detailRows(steps: AccountViewSteps, account: AccountSummaryContainerFragment): List<String> {
        account.tabLayout.getTabAt(1)!!.select()
        val details = steps.await<AccountDetailsFragment>(account.childFragmentManager)
        steps.waitFrames("the detail rows") { (steps.recycler(details.requireView())?.childCount ?: 0) > 0 }
        return steps.texts(steps.recycler(details.requireView())!!)
    }
}
