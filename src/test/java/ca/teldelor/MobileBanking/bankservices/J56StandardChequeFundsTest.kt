package ca.teldelor.MobileBanking.bankservices

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.confirmation.StandardChequeConfirmationFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J56's funds rule (StandardChequePresenter.validateForm): the customer has moved all but $20.75
 * of the chequing account to savings on the bank server stand-in, so an order of 100 cheques ($35)
 * is refused on the account row with the insufficient-funds message and goes no further.
 */
@RunWith(RobolectricTestRunner::class)
class J56StandardChequeFundsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun refusesAnOrderTheAccountCannotPayFor() {
        val move = URL(bank.url() + "transfers/").openConnection() as HttpURLConnection
        move.requestMethod = "POST"
        move.doOutput = true
        move.setRequestProperty("Content-Type", "application/json")
        move.outputStream.use { it.write("""{"source":"1001234","target":"2004567","amount":243000}""".toByteArray()) }
        assertEquals(200, move.responseCode)
        assertEquals(0, BigDecimal("20.75").compareTo(bank.server().balance("1001234")))

        val steps = OrderChequesFromMore(bank)
        val form = steps.standardChequeForm()
        val rows = form.presenter.manager
        rows.getRow(7).setContent("101")
        form.requireView().findViewById<Button>(R.id.next_button)!!.performClick()
        steps.home.idle()

        assertTrue(steps.all(form.parentFragmentManager).none { it is StandardChequeConfirmationFragment })
        val error = steps.main.getString(R.string.order_cheques_insufficient_funds_error)
        assertTrue(texts(rows.getRow(0).viewHolder.itemView).toString(), error in texts(rows.getRow(0).viewHolder.itemView))
        assertTrue(bank.server().chequeOrders().isEmpty())
    }
}
