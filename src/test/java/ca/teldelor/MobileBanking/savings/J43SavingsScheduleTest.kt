package ca.teldelor.MobileBanking.savings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.BankingApplication
import app.ui.FlowResult
import app.ui.FundsTransferViewModel
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.payments.Frequency
import ca.teldelor.MobileBanking.fragments.savings.SavingsLandingFragment
import ca.teldelor.MobileBanking.fragments.savings.SavingsScheduleFragment
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.ConfirmFundsFragment
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.FundsSuccessFragment
import ca.teldelor.MobileBanking.helpers.Utility
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.URL
import org.junit.Assert.assertNotNull
import ca.teldelor.MobileBanking.fragments.savings.viewschedule.ViewScheduleFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J43 from the start: a customer with an all-in-one banking account has the Savings tab. Its
 * "view schedule" row shows each coming date of a monthly transfer into savings (made with the
 * transfer form's view model on the bank server stand-in). Its "schedule savings" row opens the
 * savings form (SavingsScheduleFragment: chequing to savings, $100.00 monthly from tomorrow for a
 * year), whose confirmation schedules the transfer on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class J43SavingsScheduleTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun savingsRow(home: SignedInHome, main: MainActivity, row: Int) {
        main.bottomTabBar.selectedItemId = R.id.tab_savings
        home.idle()
        val landing = main.supportFragmentManager.findFragmentById(R.id.content) as SavingsLandingFragment
        val list = landing.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        home.waitFor("the savings rows") { list.childCount >= 3 }
        list.getChildAt(row).performClick()
    }

    private fun signedIn(): Pair<SignedInHome, MainActivity> {
        bank.server().openAccount("3007788", "ONE", "All-in-One Banking")
        val home = SignedInHome(bank)
        return home to home.open()
    }

    @Test
    fun viewsEachComingDateOfAMonthlySavingsTransfer() {
        val (home, main) = signedIn()
        val model = ViewModelProvider(main, BankingApplication.sessionStore.sessionConfigFactory())[FundsTransferViewModel::class.java]
        home.waitFor("the eligible accounts") { model.transferForm.fromAccounts.options.isNotEmpty() }
        val form = model.transferForm
        form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == "1001234" }
        form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == "2004567" }
        form.amount.value = "40.00"
        form.frequency.value = Frequency.MONTHLY
        form.endDateEnabled.value = true
        form.startDate.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        form.endDate.value = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3); add(Calendar.MONTH, 2) }
        model.submitTransfer()
        home.waitFor("the transfer") { model.transferResult.value is FlowResult.Data }

        savingsRow(home, main, 2)
        fun schedule() = main.supportFragmentManager.fragments.filterIsInstance<ViewScheduleFragment>().firstOrNull()
        home.waitFor("the schedule") { schedule()?.view != null && schedule()!!.adapter.itemCount > 0 }
        // Three months: the start and the same day in each of the next two months.
        assertEquals(listOf("$40.00", "$40.00", "$40.00"), schedule()!!.adapter.currentList.map { it.amountFormatted }.filter { it == "$40.00" })
        // The calendar goes as far as the month of the last coming transfer, two months on.
        val last = schedule()!!.adapter.currentList.last().nextTransactionDate!!
        assertEquals(CalendarDay.from(Utility.lastDayOfMonth(last)), schedule()!!.calendarView.maximumDate)
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun <T : Fragment> shown(home: SignedInHome, main: MainActivity, type: Class<T>): T {
        home.waitFor(type.simpleName) { all(main.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(main.supportFragmentManager).first { type.isInstance(it) && it.view != null })
    }

    @Test
    fun schedulesMonthlySavingsFromTheForm() {
        val (home, main) = signedIn()
        savingsRow(home, main, 1)
        val form = shown(home, main, SavingsScheduleFragment::class.java)
        assertEquals("$100.00", form.formManager.getRow(2).value)
        form.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        home.idle()
        val confirm = shown(home, main, ConfirmFundsFragment::class.java)
        confirm.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        shown(home, main, FundsSuccessFragment::class.java)

        // The stand-in now holds the monthly transfer from chequing into savings.
        val upcoming = JsonParser.parseString(URL(bank.url() + "transfers/").readText())
            .asJsonObject["futureTransactions"].asJsonObject["transaction"].asJsonArray.map { it.asJsonObject }
        val scheduled = upcoming.single { it["amount"].asBigDecimal.compareTo(BigDecimal("100")) == 0 }
        assertEquals("1001234", scheduled["sourceAccount"].asJsonObject["accountID"].asJsonObject["accountNumber"].asString)
        assertEquals("2004567", scheduled["targetAccount"].asJsonObject["accountID"].asJsonObject["accountNumber"].asString)
        assertNotNull(scheduled["finalDueDate"])
    }
}
