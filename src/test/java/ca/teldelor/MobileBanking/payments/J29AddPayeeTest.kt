package ca.teldelor.MobileBanking.payments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.AddPayeeSuccessFragment
import app.ui.PayeeListFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.AddPayeeFragment
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.row
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29 from the start: Bills tab -> manage payees -> add; the biller search finds Metro Gas, picking
 * it shows the biller's account-number hint, and the account number entered is added as a payee on
 * the bank server stand-in. An account number outside the biller's format is refused on the form.
 */
@RunWith(RobolectricTestRunner::class)
class J29AddPayeeTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun payees() = URL(bank.url() + "v2/payees/").readText()

    /** Opens the add-payee form from manage payees, picks Metro Gas and enters [account]. */
    private fun enter(bills: BillsSteps, account: String): View {
        bills.landingRow(R.string.bills_landing_manage_payees)
        bills.shown(PayeeListFragment::class.java).requireView().findViewById<View>(R.id.add_button)!!.performClick()
        val form = bills.shown(AddPayeeFragment::class.java).requireView()
        form.findViewById<TextView>(R.id.content)!!.text = "Metro"
        val results = form.findViewById<RecyclerView>(R.id.payee_recycler)!!
        bills.home.waitFor("Metro Gas in the results") { results.row("Metro Gas") != null }
        results.row("Metro Gas")!!.findViewById<View>(R.id.title)!!.performClick()
        val hint = form.findViewById<TextView>(R.id.info_text)!!
        bills.home.waitFor("the account-number hint") { hint.text.toString() == "Use the account number on page 1 of your bill." }
        form.findViewById<TextView>(R.id.payee_account_edit)!!.text = account
        form.findViewById<View>(R.id.payee_enter_cont)!!.performClick()
        bills.home.idle()
        return form
    }

    @Test
    fun findsMetroGasAndAddsIt() {
        val bills = BillsSteps(bank)
        enter(bills, "77665544")
        bills.shown(AddPayeeSuccessFragment::class.java)
        assertTrue(payees().contains("77665544"))
    }

    @Test
    fun anAccountNumberOutsideTheBillersFormatIsRefused() {
        val bills = BillsSteps(bank)
        val form = enter(bills, "12AB")
        val field = form.findViewById<TextInputLayout>(R.id.payee_name_input)!!
        bills.home.waitFor("the refusal") { field.error != null }
        assertEquals(bills.main.getString(R.string.Service_Error_payeeAccountNumberInvalid), field.error.toString())
        assertFalse(payees().contains("12AB"))
    }
}
