package ca.teldelor.MobileBanking.payments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.PayeeListFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.ViewPayeeDetailsFragment
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.lists
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.row
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.texts
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J28 from the start: the Bills tab's "manage payees" row lists the customer's payees from the
 * bank server stand-in; a payee's details, titled "Payee", show its biller and account number, and
 * its delete (the details' toolbar action, then the warning's Delete) takes it off the stand-in and
 * the list, and a search afterwards doesn't bring it back.
 */
@RunWith(RobolectricTestRunner::class)
class J28ManagePayeesTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun payees() = URL(bank.url() + "v2/payees/").readText()

    /** Opens the details of the payee [nickname] from the manage payees list and taps its delete. */
    private fun delete(bills: BillsSteps, nickname: String, biller: String): () -> View? {
        bills.landingRow(R.string.bills_landing_manage_payees)
        val list = { lists(bills.shown(PayeeListFragment::class.java).requireView()).first() }
        bills.home.waitFor("the payees") { list().row(nickname) != null }
        list().row(nickname)!!.performClick()
        val details = bills.shown(ViewPayeeDetailsFragment::class.java).requireView()
        assertTrue(texts(details).contains(biller))
        assertEquals(bills.main.getString(R.string.payee), details.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        details.findViewById<Toolbar>(R.id.main_toolbar)!!.menu.performIdentifierAction(R.id.first_toolbar_action, 0)
        bills.home.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        return { list().row(nickname) }
    }

    @Test
    fun listsAndDeletesThePhonePayee() {
        val bills = BillsSteps(bank)
        val row = delete(bills, "Phone", "Northern Telecom")
        bills.gone(ViewPayeeDetailsFragment::class.java)
        bills.home.waitFor("the payee off the list") { row() == null }
        assertFalse(payees().contains("Northern Telecom"))
        assertTrue(payees().contains("City Hydro"))

        // A search then goes through the list as reloaded, so the deleted payee stays off.
        val toolbar = bills.shown(PayeeListFragment::class.java).requireView().findViewById<Toolbar>(R.id.main_toolbar)!!
        toolbar.menu.performIdentifierAction(R.id.first_toolbar_action, 0)
        toolbar.findViewById<EditText>(R.id.toolbar_search)!!.setText("phone")
        bills.home.waitFor("the search to leave Hydro out") { lists(bills.shown(PayeeListFragment::class.java).requireView()).first().row("Hydro") == null }
        assertTrue(row() == null)
    }

    /** The bank keeps a payee that has a scheduled payment; the details say so. */
    @Test
    fun aPayeeWithAScheduledPaymentStays() {
        val bills = BillsSteps(bank)
        val row = delete(bills, "Hydro", "City Hydro")
        val warning = ShadowDialog.getLatestDialog()
        bills.home.waitFor("the error") { ShadowDialog.getLatestDialog() !== warning && ShadowDialog.getLatestDialog().isShowing }
        assertTrue(row() != null)
        assertTrue(payees().contains("City Hydro"))
    }
}
