package ca.teldelor.MobileBanking.payments

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.ui.AccountSelectDialog
import app.ui.PayBillConfirmFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillFragment
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillSuccessFragment
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayeeSelectFragment
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.lists
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.row
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.texts
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J26 from the start: the Bills tab's "pay a bill" row lists the payees; the Hydro payee's form,
 * paid from chequing ($95.50, once, today), is confirmed, the success page shows, and the bank
 * server stand-in's chequing balance drops by the amount, and back on the Home tab chequing shows it.
 */
@RunWith(RobolectricTestRunner::class)
class J26PayBillTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** Opens the form for Hydro, picks chequing and types [amount]; gives the form. */
    private fun fillForm(bills: BillsSteps, amount: String): PayBillFragment {
        bills.landingRow(R.string.bills_landing_pay_a_bill)
        val select = bills.shown(PayeeSelectFragment::class.java).requireView()
        bills.home.waitFor("the payees") { lists(select).first().row("Hydro") != null }
        lists(select).first().row("Hydro")!!.performClick()
        val form = bills.shown(PayBillFragment::class.java)
        val rows = lists(form.requireView()).first()
        rows.getChildAt(1).performClick()
        bills.home.idle()
        val accounts = ShadowDialog.getLatestDialog() as AccountSelectDialog
        accounts.mListView.performItemClick(null, 0, 0)
        rows.getChildAt(2).findViewById<EditText>(R.id.content)!!.setText(amount)
        rows.getChildAt(3).performClick()
        bills.home.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        bills.home.idle()
        form.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        bills.home.idle()
        return form
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun paysHydroFromChequingToday() {
        val bills = BillsSteps(bank)
        val before = bank.server().balance("1001234")
        fillForm(bills, "95.50")
        val confirm = bills.shown(PayBillConfirmFragment::class.java).requireView()
        assertTrue(texts(confirm).containsAll(listOf("Hydro", "Everyday Chequing", "$95.50", "Once")))
        confirm.findViewById<View>(R.id.next_button)!!.performClick()

        val list = lists(bills.shown(PayBillSuccessFragment::class.java).requireView()).first()
        assertTrue(texts(bills.main.window.decorView).any { it.contains("BP") })
        // The success page's "See more" row opens the rest of the details and then offers fewer.
        list.row(bills.main.getString(R.string.success_see_more))!!.performClick()
        bills.home.waitFor("fewer details") { list.row(bills.main.getString(R.string.fewer_details)) != null }
        assertEquals(before - BigDecimal("95.50"), bank.server().balance("1001234"))
        // Back on the Home tab, chequing shows the new balance, formatted as its row formats it.
        val after = Utility.formatCurrency((before - BigDecimal("95.50")).toString(), true)
        bills.main.bottomTabBar.selectedItemId = R.id.tab_home
        bills.home.idle()
        bills.home.waitFor("$after on the Home tab") { compose.waitForIdle(); compose.onAllNodesWithText(after).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The form checks a payment of today against the balance; nothing goes to the bank. */
    @Test
    fun overTheBalanceIsRefused() {
        val bills = BillsSteps(bank)
        val before = bank.server().balance("1001234")
        val form = fillForm(bills, "9000.00")
        assertTrue(texts(form.requireView()).contains(bills.main.getString(R.string.insufficient_amount_error)))
        assertEquals(before, bank.server().balance("1001234"))
    }

    /** The success page keeps the details after its first three rows for "See more". */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun successPageKeepsTheLaterDetailsForSeeMore() {
        val bills = BillsSteps(bank)
        fillForm(bills, "12.00")
        bills.shown(PayBillConfirmFragment::class.java).requireView().findViewById<View>(R.id.next_button)!!.performClick()
        val list = lists(bills.shown(PayBillSuccessFragment::class.java).requireView()).first()
        bills.home.idle()
        assertEquals(4, list.childCount)
        list.row(bills.main.getString(R.string.success_see_more))!!.performClick()
        bills.home.waitFor("the later details") { list.childCount > 4 }
    }

    /** On a device set to French, "1234,50" is taken as $1,234.50, written "1 234,50 $". */
    @Test
    @Config(qualifiers = "fr-rCA")
    fun takesAnAmountTypedInFrench() {
        val bills = BillsSteps(bank)
        fillForm(bills, "1234,50")
        val confirm = bills.shown(PayBillConfirmFragment::class.java).requireView()
        assertTrue(texts(confirm).map { it.replace('\u00A0', ' ').replace('\u202F', ' ') }.contains("1 234,50 $"))
    }
}
