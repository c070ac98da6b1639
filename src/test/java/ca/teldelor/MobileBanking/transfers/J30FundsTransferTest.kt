package ca.teldelor.MobileBanking.transfers

import androidx.lifecycle.ViewModelProvider
import app.ui.BankingApplication
import app.ui.FlowResult
import app.ui.FundsTransferViewModel
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.AccountSelectDialog
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.ConfirmFundsFragment
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.TransferFundsFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J30 from the start: with the redesigned form off, the Transfers tab's "move money" row opens the transfer form with the accounts
 * the bank lets the customer transfer between; a transfer today, confirmed, moves the money on the
 * bank server stand-in. The redesigned form's view model (FundsTransferViewModel) refuses more than
 * the source holds.
 */
@RunWith(RobolectricTestRunner::class)
class J30FundsTransferTest {
    companion object {
        @ClassRule @JvmField val bank = BankServerRule()
    }

    private fun signedIn(): Pair<SignedInHome, FundsTransferViewModel> {
        val home = SignedInHome(bank)
        val main = home.open()
        val model = ViewModelProvider(main, BankingApplication.sessionStore.sessionConfigFactory())[FundsTransferViewModel::class.java]
        home.waitFor("the eligible accounts") { model.transferForm.fromAccounts.options.isNotEmpty() }
        return home to model
    }

    /** Picks the account numbered [number] in the account list the form row at [row] opens. */
    private fun TransfersTab.pick(rows: RecyclerView, row: Int, number: String) {
        rows.getChildAt(row).performClick()
        val list = (ShadowDialog.getLatestDialog() as AccountSelectDialog).mListView
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as Account).accountNumber == number }, 0)
        home.idle()
        laidOut(rows)
    }

    @Test
    fun transfersBetweenOwnAccountsToday() {
        val tab = TransfersTab(bank)
        val savings = bank.server().balance("2004567")
        val chequing = bank.server().balance("1001234")
        // The bank's remote configuration turns the redesigned form (ContentActivity's "transfer.fund") off.
        tab.configure("isTransferFundSliceEnabled" to "false")
        tab.open(tab.main.getString(R.string.move_money))

        val form = tab.shown(TransferFundsFragment::class.java)
        val rows = form.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        tab.pick(rows, 0, "2004567")
        if (form.formManager.getRow(1).value == tab.main.getString(R.string.to_account_placeholder)) tab.pick(rows, 1, "1001234")
        rows.getChildAt(2).findViewById<EditText>(R.id.content)!!.setText("250.00")
        form.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        tab.shown(ConfirmFundsFragment::class.java).requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.home.waitFor("the transfer") { bank.server().balance("1001234") != chequing }

        assertEquals(savings - BigDecimal("250.00"), bank.server().balance("2004567"))
        assertEquals(chequing + BigDecimal("250.00"), bank.server().balance("1001234"))
    }

    @Test
    fun refusesMoreThanTheSourceHolds() {
        val (home, model) = signedIn()
        val form = model.transferForm
        form.fromAccounts.value = form.fromAccounts.options.first { it.accountNumber == "1001234" }
        form.toAccounts.value = form.toAccounts.options.first { it.accountNumber == "2004567" }
        val chequing = bank.server().balance("1001234")
        form.amount.value = (chequing + BigDecimal.ONE).toPlainString()
        assertFalse(form.validateAll())

        model.submitTransfer()
        home.waitFor("the answer") { model.transferResult.value is FlowResult.Failure }
        assertEquals(chequing, bank.server().balance("1001234"))
    }
}
