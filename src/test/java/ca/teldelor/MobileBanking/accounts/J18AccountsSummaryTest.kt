package ca.teldelor.MobileBanking.accounts

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.AccountsGroupSection
import app.ui.AccountsTestTags
import app.ui.AppTheme
import app.ui.FlowResult
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J18 accounts summary: the dashboard's accounts (AccountsViewModel over AccountRepository and the
 * cache) shown by AccountsGroupSection by group, with each group's title and totals behind the
 * toggle; a tap on a row reports that account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J18AccountsSummaryTest {
    @get:Rule val bank = BankServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsAccountsByGroupWithTotals() {
        val harness = AccountsHarness(bank)
        val dashboard = DashboardHarness(harness)
        var clicked: Account? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                val accounts by dashboard.viewModel.accounts.collectAsState(FlowResult.Success())
                (accounts as? FlowResult.Data)?.let { AccountsGroupSection(it.value) { account, _ -> clicked = account } }
            }
        }
        harness.await {
            compose.mainClock.advanceTimeBy(16)
            compose.onAllNodesWithText("Everyday Chequing").fetchSemanticsNodes().firstOrNull()
        }

        compose.onNodeWithText("Residential Mortgage").assertExists()
        compose.onNodeWithTag(AccountsTestTags.AccountItem.row(2, 0)).performClick()
        assertEquals("Cashback Visa", clicked?.displayName)

        compose.onNodeWithText("Dashboard accounts more detail").performClick()
        compose.onNodeWithText("Accounts group deposits").assertExists()
        compose.onNodeWithTag(AccountsTestTags.Totals.total(), useUnmergedTree = true)
            .assertTextEquals(Utility.formatCurrency(BigDecimal("14500.75"), true))
    }

    @Test
    fun accountsFailWhenTheServerCannotBeReached() {
        val harness = AccountsHarness(bank)
        val dashboard = DashboardHarness(harness)
        bank.server().stop()
        // The answer comes on the main thread, as on a device: wait while its looper runs.
        var result: FlowResult<*>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = dashboard.viewModel.accounts.first { it !is FlowResult.Success } }
        assertEquals(ErrorCode.GENERAL_ERROR, (harness.await { result } as FlowResult.Failure).error)
    }
}
