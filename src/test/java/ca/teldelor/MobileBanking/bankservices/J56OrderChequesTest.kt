package ca.teldelor.MobileBanking.bankservices

import android.widget.Button
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.confirmation.StandardChequeConfirmationFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.success.StandardChequeSuccessFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/**
 * J56 from the start: More -> Bank services -> Order cheques -> Standard cheques; the one account
 * that takes cheques comes preselected with its order options, a quantity is chosen, and a
 * starting number of fewer than three digits keeps the form from going on; with 101 it goes to
 * the confirmation, whose Submit places the order on the bank server stand-in (the fee taken from
 * the account) and shows success.
 */
@RunWith(RobolectricTestRunner::class)
class J56OrderChequesTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun ordersStandardChequesAndPaysForThem() {
        val before = bank.server().balance("1001234")
        val steps = OrderChequesFromMore(bank)
        val form = steps.standardChequeForm()
        val rows = form.presenter.manager

        rows.getRow(7).setContent("12")
        val next = form.requireView().findViewById<Button>(R.id.next_button)!!
        next.performClick()
        steps.home.idle()
        assertTrue(steps.all(form.parentFragmentManager).none { it is StandardChequeConfirmationFragment })

        rows.getRow(7).setContent("101")
        next.performClick()
        steps.home.idle()
        val confirm = steps.waitFor(StandardChequeConfirmationFragment::class.java)
        steps.tap(confirm, steps.main.getString(R.string.submit))
        steps.waitFor(StandardChequeSuccessFragment::class.java)
        assertEquals(1, bank.server().chequeOrders().size)
        assertEquals(before.subtract(BigDecimal("35")), bank.server().balance("1001234").setScale(before.scale()))
    }
}
