package ca.teldelor.MobileBanking.accounts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.AccountDetailsFragment
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J19 from the start: the demo customer signs in, taps Everyday Chequing on the Home tab, sees its
 * balance and opens the Details tab (rows from v2/accounts/get-details); the account-holder form's
 * AccountDetailsViewModel comes from the app's graph.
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
    fun accountRowOpensBalancesDetailsAndAccountHolder() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        assertEquals("Everyday Chequing", account.accountNameTxt.text.toString())
        assertEquals("$2,450.75", account.mainBalanceDisplay.text.toString())

        account.tabLayout.getTabAt(1)!!.select()
        val details = steps.await<AccountDetailsFragment>(account.childFragmentManager)
        steps.waitFrames("the detail rows") { (steps.recycler(details.requireView())?.childCount ?: 0) > 0 }
        val list = steps.recycler(details.requireView())!!
        assertTrue(steps.texts(list).containsAll(listOf("Product name", "1001234", "Account balance", "$2,450.75")))

        // The account-holder form (its button shows for ONE/CONE accounts only: the joint All-in-One
        // account, see J55AccountHolderTest) takes its AccountDetailsViewModel from the app's graph:
        // the activity's one loads every account's details.
        val viewModel = steps.main.viewModelOf(AccountDetailsViewModel::class.java)
        viewModel.getAccountDetails(true, AccountsHarness(bank).accounts())
        steps.waitFrames("the accounts' details") { viewModel.isLoaded }
        assertTrue(viewModel.getAccountDetails(false, null).value!!.values.mapNotNull { it.data?.accountName }
            .contains("Everyday Chequing"))
    }
}
