package ca.teldelor.MobileBanking.transfers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.FutureTransferDetailsFragment
import app.ui.FutureTransfersFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import androidx.lifecycle.ViewModelProvider
import app.ui.BankingApplication
import app.ui.FlowResult
import app.ui.FundsTransferViewModel
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ca.teldelor.MobileBanking.testing.texts

/**
 * J31 from the start: the Transfers tab's "upcoming transfers" row lists the customer's scheduled
 * transfer from the bank server stand-in; stopping it from its details deletes it on the server
 * and takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
class J31UpcomingTransfersTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun rows(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.row(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    @Test
    fun listsAndStopsAnUpcomingTransfer() {
        val tab = TransfersTab(bank)
        val home = tab.home
        val main = tab.main
        tab.open(main.getString(R.string.upcoming_transfer))

        fun future() = main.supportFragmentManager.fragments.filterIsInstance<FutureTransfersFragment>().firstOrNull()?.view
        home.waitFor("the upcoming transfers") { future()?.let { rows(it).firstOrNull()?.row("$200.00") } != null }
        assertTrue(texts(future()!!).containsAll(listOf("Biweekly", "Everyday Chequing")))
        rows(future()!!).first().row("$200.00")!!.performClick()

        fun details() = main.supportFragmentManager.fragments.filterIsInstance<FutureTransferDetailsFragment>().firstOrNull()?.view
        home.waitFor("the transfer's details") { details() != null }
        details()!!.findViewById<View>(R.id.stop_transaction_button)!!.performClick()
        home.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()

        home.waitFor("the transfer to be stopped") { details() == null && future()?.let { rows(it).firstOrNull()?.row("$200.00") } == null }
        assertTrue(upcoming().none { it["amount"].asBigDecimal.compareTo(java.math.BigDecimal("200")) == 0 })
    }

    /** A transfer to an account whose name is one word opens its details, the name shown whole. */
    @Test
    fun showsATransferToAnAccountNamedInOneWord() {
        bank.server().openAccount("2007788", "HSA", "Vacation")
        val tab = TransfersTab(bank)
        val home = tab.home
        val main = tab.main
        val model = ViewModelProvider(main, BankingApplication.sessionStore.sessionConfigFactory())[FundsTransferViewModel::class.java]
        home.waitFor("the eligible accounts") { model.transferForm.fromAccounts.options.isNotEmpty() }
        val form = model.transferForm
        form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == "1001234" }
        form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == "2007788" }
        form.amount.value = "42.00"
        form.frequency.value = Frequency.ONCE
        form.startDate.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        model.submitTransfer()
        home.waitFor("the transfer") { model.transferResult.value is FlowResult.Data }

        tab.open(main.getString(R.string.upcoming_transfer))
        fun future() = main.supportFragmentManager.fragments.filterIsInstance<FutureTransfersFragment>().firstOrNull()?.view
        home.waitFor("the upcoming transfer") { future()?.let { rows(it).firstOrNull()?.row("$42.00") } != null }
        rows(future()!!).first().row("$42.00")!!.performClick()

        assertTrue(texts(tab.shown(FutureTransferDetailsFragment::class.java).requireView()).contains("Vacation"))
    }

    private fun upcoming(): List<JsonObject> = JsonParser.parseString(URL(bank.url() + "transfers/").readText())
        .asJsonObject["futureTransactions"].asJsonObject["transaction"].asJsonArray.map { it.asJsonObject }

    /** The transfer form's recurring transfer with an end date is scheduled to end on that date, not on its start. */
    @Test
    fun aRecurringTransferEndsOnItsEndDate() {
        val home = SignedInHome(bank)
        val main = home.open()
        val model = ViewModelProvider(main, BankingApplication.sessionStore.sessionConfigFactory())[FundsTransferViewModel::class.java]
        home.waitFor("the eligible accounts") { model.transferForm.fromAccounts.options.isNotEmpty() }
        val form = model.transferForm
        form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == "1001234" }
        form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == "2004567" }
        form.amount.value = "75.00"
        form.frequency.value = Frequency.MONTHLY
        form.endDateEnabled.value = true
        form.startDate.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7); add(Calendar.MONTH, 3) }
        form.endDate.value = end

        model.submitTransfer()
        home.waitFor("the transfer") { model.transferResult.value is FlowResult.Data }

        val scheduled = upcoming().single { it["amount"].asBigDecimal.compareTo(java.math.BigDecimal("75")) == 0 }
        assertEquals(LocalDate.ofInstant(end.toInstant(), ZoneId.systemDefault()),
            LocalDate.ofInstant(Instant.ofEpochMilli(scheduled["finalDueDate"].asLong), ZoneId.systemDefault()))
    }
}
