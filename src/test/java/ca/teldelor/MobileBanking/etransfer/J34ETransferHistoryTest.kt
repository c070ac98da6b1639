package ca.teldelor.MobileBanking.etransfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.PendingETransferFragment
import app.ui.RegisterETransferFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.misc.DateRangeFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import java.util.Calendar
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J34 from the start: Transfers tab -> View Interac transactions lists the sent and received transfers
 * of the last 30 days, newest first, by contact; the pending one sent to Jordan Lee opens its details, whose stop
 * (after the confirmation) cancels it on the bank server stand-in and returns the money. A custom
 * range of today alone lists only the transfer received today.
 */
@RunWith(RobolectricTestRunner::class)
class J34ETransferHistoryTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun listsTransfersAndStopsAPendingOne() {
        val tab = EtransferTab(bank)
        tab.tap(R.string.view_interac_transactions)
        tab.await(RegisterETransferFragment::class.java)
        val to = tab.main.getString(R.string.etransfer_history_to, "Jordan Lee")
        tab.waitFor("the history") { tab.composeTexts().contains(tab.main.getString(R.string.etransfer_history_from, "Taylor Brooks")) }
        assertTrue(tab.composeTexts().contains(tab.main.getString(R.string.etransfer_history_from, "Sam Rivera")))

        tab.click(to, "$25.00")
        tab.await(PendingETransferFragment::class.java)
        tab.click(tab.main.getString(R.string.etransfer_history_stop))
        tab.click(tab.main.getString(R.string.yes))
        tab.waitFor("the money back") { bank.server().balance("1001234").compareTo(BigDecimal("2475.75")) == 0 }
        tab.waitFor("the details of the stopped transfer") { tab.composeTexts().none { it == tab.main.getString(R.string.etransfer_history_stop) } }
    }

    @Test
    fun listsOnlyTheTransfersOfACustomRange() {
        val tab = EtransferTab(bank)
        tab.tap(R.string.view_interac_transactions)
        tab.await(RegisterETransferFragment::class.java)
        val yesterday = tab.main.getString(R.string.etransfer_history_from, "Taylor Brooks")
        val today = tab.main.getString(R.string.etransfer_history_from, "Sam Rivera")
        tab.waitFor("the history") { tab.composeTexts().contains(yesterday) }

        // From today to today: the picker's first tap is the start, the second the end.
        tab.click(tab.main.getString(R.string.select_date_range))
        val picker = tab.await(DateRangeFragment::class.java)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        // Today's day in the month page on screen (the pager keeps the month before it too).
        fun days(v: View): List<View> = when {
            v is TextView && v.text.toString() == day && v.visibility == View.VISIBLE -> listOf(v)
            v is ViewGroup && generateSequence<Class<*>>(v.javaClass) { it.superclass }.any { it.simpleName == "ViewPager" } ->
                (0 until v.childCount).map { v.getChildAt(it) }.filter { it.left == v.scrollX }.flatMap(::days)
            v is ViewGroup -> (0 until v.childCount).flatMap { days(v.getChildAt(it)) }
            else -> emptyList()
        }
        repeat(2) {
            days(tab.layOut(picker.calendarView)).single().performClick()
            tab.idle()
        }
        picker.requireView().findViewById<View>(R.id.done_button)!!.performClick()
        tab.idle()
        tab.waitFor("only today's transfer") {
            tab.composeTexts().let { today in it && yesterday !in it }
        }
        // A second of frames lets the chips' animations end, so the next test's frames start afresh.
        repeat(60) { tab.idle() }
    }
}
