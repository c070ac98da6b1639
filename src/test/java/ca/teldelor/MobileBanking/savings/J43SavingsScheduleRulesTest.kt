package ca.teldelor.MobileBanking.savings

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankingApplication
import app.ui.FlowResult
import app.ui.FundsTransferViewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.fragments.savings.SavingsLandingFragment
import ca.teldelor.MobileBanking.fragments.savings.viewschedule.ViewScheduleFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J43's rule of what the savings schedule shows (TransactionListLoader): only repeating transfers
 * into savings. A one-time transfer into savings and a monthly transfer out of savings, both
 * upcoming on the bank server stand-in, leave the "view schedule" screen empty (the seed's
 * biweekly transfer into savings has no end date, so it gives the schedule no dates).
 */
@RunWith(RobolectricTestRunner::class)
class J43SavingsScheduleRulesTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun leavesOneTimeTransfersAndTransfersOutOfSavingsOffTheSchedule() {
        bank.server().openAccount("3007788", "ONE", "All-in-One Banking")
        val home = SignedInHome(bank)
        val main = home.open()
        val model = ViewModelProvider(main, BankingApplication.sessionStore.sessionConfigFactory())[FundsTransferViewModel::class.java]
        home.waitFor("the eligible accounts") { model.transferForm.fromAccounts.options.isNotEmpty() }
        val form = model.transferForm
        fun transfer(from: String, to: String, amount: String, frequency: Frequency) {
            form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == from }
            form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == to }
            form.amount.value = amount
            form.frequency.value = frequency
            form.startDate.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
            if (frequency != Frequency.ONCE) {
                form.endDateEnabled.value = true
                form.endDate.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3); add(Calendar.MONTH, 2) }
            }
            model.submitTransfer()
            home.waitFor("the transfer of $amount") { model.transferResult.value is FlowResult.Data }
        }
        transfer("1001234", "2004567", "41.00", Frequency.ONCE)
        transfer("2004567", "1001234", "42.00", Frequency.MONTHLY)
        // Both wait on the stand-in, beside the seed's transfer into savings that has no end date
        // (and so no dates on the schedule).
        val upcoming = JsonParser.parseString(URL(bank.url() + "transfers/").readText())
            .asJsonObject["futureTransactions"].asJsonObject["transaction"].asJsonArray.map { it.asJsonObject }
        assertEquals(setOf("41.00", "42.00"), upcoming.map { it["amount"].asBigDecimal.setScale(2).toPlainString() }.filter { it != "200.00" }.toSet())
        assertEquals(3, upcoming.size)

        main.bottomTabBar.selectedItemId = R.id.tab_savings
        home.idle()
        val landing = main.supportFragmentManager.findFragmentById(R.id.content) as SavingsLandingFragment
        val list = landing.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        home.waitFor("the savings rows") { list.childCount >= 3 }
        list.getChildAt(2).performClick()
        fun schedule() = main.supportFragmentManager.fragments.filterIsInstance<ViewScheduleFragment>().firstOrNull()
        home.waitFor("the schedule") { schedule()?.view != null }
        home.idle()
        assertEquals(emptyList<Any>(), schedule()!!.adapter.currentList.map { it.amountFormatted })
    }
}
