package ca.teldelor.MobileBanking.bankservices

import android.widget.Button
import android.widget.ListView
import app.ui.AccountSelectDialog
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.OfficialChequeFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation.OfficialChequeConfirmationFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.success.OfficialChequeSuccessFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.layOut
import ca.teldelor.MobileBanking.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.Toolbar
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.help.OfficialChequeHelpFragment

/**
 * J57 from the start: More -> Bank services -> Order cheques -> Official cheque; the toolbar's help
 * item opens the help page and its close leaves it; the form is sent
 * back while no account is chosen, then with an account, payee and amount it goes to the
 * confirmation, whose Submit sends the order e-mail to the bank server stand-in and shows success.
 */
@RunWith(RobolectricTestRunner::class)
class J57OfficialChequeTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun ordersAnOfficialChequeByMail() {
        val steps = OrderChequesFromMore(bank)
        val list = steps.open()
        steps.tap(list, steps.main.getString(R.string.official_cheque))
        val form = steps.waitFor(OfficialChequeFragment::class.java)
        // the toolbar's help item opens the help page, whose close leaves it
        form.requireView().findViewById<Toolbar>(R.id.main_toolbar)!!.menu.performIdentifierAction(R.id.first_toolbar_action, 0)
        val help = steps.waitFor(OfficialChequeHelpFragment::class.java)
        help.requireView().findViewById<android.view.View>(R.id.toolbar_close)!!.performClick()
        steps.home.idle()
        assertTrue(steps.all(form.parentFragmentManager).none { it is OfficialChequeHelpFragment })
        val rows = form.presenter.manager
        rows.getRow(2).setContent("Sam Lee")
        rows.getRow(3).setContent("250.00")
        form.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.home.idle()
        assertTrue(steps.all(form.parentFragmentManager).none { it is OfficialChequeConfirmationFragment })

        rows.getRow(1).viewHolder.itemView.performClick()
        val accounts = ShadowDialog.getLatestDialog() as AccountSelectDialog
        accounts.findViewById<ListView>(R.id.list_view)!!.run { performItemClick(getChildAt(0), 0, 0) }
        form.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        val confirm = steps.waitFor(OfficialChequeConfirmationFragment::class.java)
        // the delivery row shows the chosen method (mail), not the toggle's default on-text
        val shown = texts(layOut(confirm.requireView()))
        assertTrue(shown.toString(), shown.contains("Mail"))
        confirm.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.waitFor(OfficialChequeSuccessFragment::class.java)
        val sent = bank.server().emails().filter { it.contains("officialCheque") && it.contains("Sam Lee") }
        assertEquals(1, sent.size)
        assertTrue(sent[0], sent[0].contains("250.00"))
        // the e-mail carries the delivery method
        val delivery = steps.main.getString(R.string.email_delivery_method) + ": Mail"
        assertTrue(sent[0], sent[0].contains(delivery))
    }

    /** By courier with "signature required" ticked, the e-mail's signature line answers yes. */
    @Test
    fun ordersByCourierWithASignature() {
        val steps = OrderChequesFromMore(bank)
        val form = formWithAnAccount(steps)
        val rows = form.presenter.manager
        rows.getRow(2).setContent("Northgate Motors Ltd")
        rows.getRow(3).setContent("8200.00")
        form.deliveryMethodFragment.run { courierButton.performClick(); signatureRequiredCheckbox.performClick() }
        form.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.waitFor(OfficialChequeConfirmationFragment::class.java).requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.waitFor(OfficialChequeSuccessFragment::class.java)
        val sent = bank.server().emails().single { it.contains("Northgate Motors Ltd") }
        assertTrue(sent, sent.contains(steps.main.getString(R.string.email_signature_required) + ": Yes"))
    }

    /** A payee with special characters, an amount that is not a number and a memo with brackets each keep the order back. */
    @Test
    fun refusesSpecialCharactersANonNumberAmountAndBrackets() {
        val steps = OrderChequesFromMore(bank)
        val form = formWithAnAccount(steps)
        val rows = form.presenter.manager
        rows.getRow(2).setContent("Sam <Lee> & {co}")
        rows.getRow(3).setContent("lots of money")
        rows.getRow(4).setContent("memo <b>")
        form.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.home.idle()

        assertTrue(steps.all(form.parentFragmentManager).none { it is OfficialChequeConfirmationFragment })
        val res = steps.main.resources
        assertEquals(listOf(R.string.more_cheques_official_payable_to_nospecialchars, R.string.invalid_amount_error,
            R.string.more_cheques_official_bracket_error).map { res.getString(it) },
            (2..4).map { rows.getRow(it).viewHolder.textInputLayout.error.toString() })
    }

    /** The official cheque form with the first account picked from its account dialog. */
    private fun formWithAnAccount(steps: OrderChequesFromMore): OfficialChequeFragment {
        steps.tap(steps.open(), steps.main.getString(R.string.official_cheque))
        val form = steps.waitFor(OfficialChequeFragment::class.java)
        form.presenter.manager.getRow(1).viewHolder.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AccountSelectDialog).findViewById<ListView>(R.id.list_view)!!
            .run { performItemClick(getChildAt(0), 0, 0) }
        // the form is drawn again with the account picked before the fields are typed in
        steps.home.idle()
        return form
    }
}
