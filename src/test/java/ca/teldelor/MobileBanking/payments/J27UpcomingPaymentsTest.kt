package ca.teldelor.MobileBanking.payments

import android.view.View
import app.ui.FuturePaymentDetailFragment
import app.ui.FuturePaymentsFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.lists
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.row
import ca.teldelor.MobileBanking.payments.BillsSteps.Companion.texts
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J27 from the start: the Bills tab's "upcoming payments" row lists the customer's monthly Hydro
 * payment from the bank server stand-in; stopping it from its details deletes it on the server
 * and takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
class J27UpcomingPaymentsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun listsAndStopsTheMonthlyHydroPayment() {
        val bills = BillsSteps(bank)
        bills.landingRow(R.string.bills_landing_upcoming_payments)
        fun list() = lists(bills.shown(FuturePaymentsFragment::class.java).requireView()).firstOrNull()
        bills.home.waitFor("the upcoming payments") { list()?.row("City Hydro 1234567890") != null }
        assertTrue(texts(list()!!).containsAll(listOf("$95.50", "Monthly", "Everyday Chequing")))
        list()!!.row("City Hydro 1234567890")!!.performClick()

        val details = bills.shown(FuturePaymentDetailFragment::class.java).requireView()
        assertTrue(texts(details).containsAll(listOf("City Hydro", "1234567890", "Monthly")))
        details.findViewById<View>(R.id.stop_transaction_button)!!.performClick()
        bills.home.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        bills.gone(FuturePaymentDetailFragment::class.java)
        bills.home.waitFor("the payment off the list") { list()?.row("City Hydro 1234567890") == null }
        val upcoming = JsonParser.parseString(URL(bank.url() + "bills/").readText())
        assertTrue(upcoming.asJsonObject["futureTransactions"].asJsonObject["transaction"].asJsonArray.isEmpty)
    }
}
