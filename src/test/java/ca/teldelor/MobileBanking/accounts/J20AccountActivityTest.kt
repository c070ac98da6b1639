package ca.teldelor.MobileBanking.accounts

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.summary.activity.AccountActivityFragment
import ca.teldelor.MobileBanking.accounts.summary.activity.graph.AccountGraphFragment
import ca.teldelor.MobileBanking.accounts.summary.activity.list.AccountFilterFragment
import ca.teldelor.MobileBanking.fragments.misc.EmptyFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20 from the start: Everyday Chequing's activity (v2/accounts/get-history, last thirty days) as a
 * list, then as a graph whose latest point is the balance. The filter dialog's "Current month"
 * reloads the list with that month's transactions only; a month without any shows the empty view.
 * Then the filter's rule: a date range without dates is not applied.
 */
@RunWith(RobolectricTestRunner::class)
class J20AccountActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    // Everyday Chequing's history in the stand-in's data: days before today and description.
    private val history = listOf(-20L to "Payroll deposit", -12L to "Grocery store", -6L to "Coffee shop", -2L to "Transit pass")

    private fun filterDialog(steps: AccountViewSteps, account: ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment): AccountFilterFragment {
        account.filterButton.performClick()
        val dialog = steps.await<AccountFilterFragment>(steps.main.supportFragmentManager)
        steps.waitFrames("the filter rows") { (steps.recycler(dialog.requireView())?.childCount ?: 0) == 4 }
        return dialog
    }

    @Test
    fun activityListAndGraph() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        assertTrue(steps.texts(account.requireView()).containsAll(history.map { it.second }))

        val activity = steps.await<AccountActivityFragment>(account.childFragmentManager)
        activity.requireView().findViewById<View>(R.id.graph_view_layout)!!.performClick()
        val graph = steps.await<AccountGraphFragment>(activity.childFragmentManager)
        graph.lineChart.selectNearest(System.currentTimeMillis().toFloat())
        assertEquals("$2,450.75", graph.transactionBalance.text.toString())
        // Back to the list: it replaces the graph, so one display stays.
        activity.requireView().findViewById<View>(R.id.list_view_layout)!!.performClick()
        steps.home.idle()
        assertEquals(1, activity.childFragmentManager.fragments.count { it.id == R.id.activity_container })
    }

    @Test
    fun currentMonthFilterReloadsTheList() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        val activity = steps.await<AccountActivityFragment>(account.childFragmentManager)
        val dialog = filterDialog(steps, account)
        steps.recycler(dialog.requireView())!!.getChildAt(1).performClick()
        dialog.requireView().findViewById<View>(R.id.apply_button)!!.performClick()
        val today = LocalDate.now()
        val (shown, hidden) = history.partition { today.plusDays(it.first).month == today.month }
        steps.waitFrames("this month's activity") { account.filterTextView.text.toString() == "Current month" &&
            steps.all(activity.childFragmentManager).none { it is app.ui.LoadingFragment } }
        // The activity's container holds one display, the one shown.
        val texts = steps.texts(activity.childFragmentManager.fragments.last().requireView())
        assertTrue(texts.containsAll(shown.map { it.second }))
        assertFalse(hidden.any { texts.contains(it.second) })
    }

    @Test
    fun aMonthWithoutActivityShowsTheEmptyView() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 2, "Opening deposit")
        val activity = steps.await<AccountActivityFragment>(account.childFragmentManager)
        val dialog = filterDialog(steps, account)
        // The account's only transaction, three days ago, is in one of the two months: the other is picked.
        val today = LocalDate.now()
        val month = if (today.minusDays(3).month == today.month) 2 else 1
        steps.recycler(dialog.requireView())!!.getChildAt(month).performClick()
        dialog.requireView().findViewById<View>(R.id.apply_button)!!.performClick()
        steps.waitFrames("the empty activity") { steps.all(activity.childFragmentManager).none { it is app.ui.LoadingFragment } &&
            activity.childFragmentManager.fragments.last() is EmptyFragment }
        assertFalse(steps.texts(activity.childFragmentManager.fragments.last().requireView()).contains("Opening deposit"))
    }

    @Test
    fun aDateRangeWithoutDatesIsNotApplied() {
        val steps = AccountViewSteps(SignedInHome(bank), compose)
        val account = steps.openAccount(0, 0, "Grocery store")
        val dialog = filterDialog(steps, account)
        steps.recycler(dialog.requireView())!!.getChildAt(3).performClick()
        dialog.requireView().findViewById<View>(R.id.apply_button)!!.performClick()
        steps.home.idle()
        assertTrue(dialog.isAdded)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.from_date_error)!!.visibility)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.to_date_error)!!.visibility)
        assertEquals("", account.filterTextView.text.toString())
    }
}
