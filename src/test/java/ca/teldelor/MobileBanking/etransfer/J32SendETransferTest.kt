package ca.teldelor.MobileBanking.etransfer

import android.view.View
import app.ui.AccountListLiveData
import app.ui.AccountSelectDialog
import app.ui.activityViewModelOf
import app.ui.DateRange2
import app.ui.ETransferSecurityQuestionFragment
import app.ui.RecipientListDialog
import app.ui.RecipientViewModel
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferConfirmFragment
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferFragment
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferSuccessFragment
import ca.teldelor.MobileBanking.models.Recipient
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J32 from the start: Transfers tab -> Send money; the contact without autodeposit, the chequing
 * account, an amount and a memo, then the security question, the confirmation and the success page;
 * the stand-in holds the payment and took the money.
 */
@RunWith(RobolectricTestRunner::class)
class J32SendETransferTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    /** Opens Send money and fills the form for [contact] from the chequing account: $30.00, memo "Dinner"; then Next. */
    private fun sendFromChequing(tab: EtransferTab, contact: String) {
        // The form takes the accounts the landing loaded into the activity when it opens.
        tab.waitFor("the accounts") { (tab.landing.activityViewModelOf(AccountListLiveData::class.java).accounts?.size ?: 0) > 1 }
        tab.tap(R.string.send_money)
        val form = tab.await(ETransferFragment::class.java)

        tab.row(form, 0).performClick()
        tab.waitFor("the contact list") { ShadowDialog.getLatestDialog() is RecipientListDialog }
        val contacts = ShadowDialog.getLatestDialog() as RecipientListDialog
        contacts.mListView.performItemClick(null, (0 until contacts.mListView.adapter.count)
            .first { (contacts.mListView.adapter.getItem(it) as Recipient).name == contact }, 0)
        // The form asks the bank how the contact is paid (autodeposit or not) before it goes on.
        tab.waitFor("the contact's payment options") { form.viewModelOf(RecipientViewModel::class.java).paymentOptions().value != null }
        tab.row(form, 1).performClick()
        tab.waitFor("the account list") { ShadowDialog.getLatestDialog() is AccountSelectDialog }
        val accounts = ShadowDialog.getLatestDialog() as AccountSelectDialog
        accounts.mListView.performItemClick(null, (0 until accounts.mListView.adapter.count)
            .first { (accounts.mListView.adapter.getItem(it) as Account).accountNumber == "1001234" }, 0)
        tab.idle()
        tab.edit(tab.row(form, 2)).setText("30.00")
        tab.edit(tab.row(form, 3)).setText("Dinner")
        form.requireView().findViewById<View>(R.id.next_button)!!.performClick()
    }

    @Test
    fun sendsAnETransferFromTheTransfersTab() {
        val tab = EtransferTab(bank)
        val before = bank.server().balance("1001234")
        sendFromChequing(tab, "Sam Rivera")

        val question = tab.await(ETransferSecurityQuestionFragment::class.java)
        listOf("Favourite colour", "Blue", "Blue").forEachIndexed { i, text -> tab.edit(tab.row(question, i)).setText(text) }
        question.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        val confirm = tab.await(ETransferConfirmFragment::class.java)
        assertEquals(true, tab.texts(tab.layOut(confirm.requireView())).containsAll(listOf("Sam Rivera", "$30.00", "Favourite colour")))
        confirm.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        tab.await(ETransferSuccessFragment::class.java)
        assertEquals(before - BigDecimal("30.00"), bank.server().balance("1001234"))
        val et = EtransferHarness(bank)
        assertEquals(1, et.call { et.history.getSent(DateRange2.LastThirtyDays().range) }.count { it.contact.name == "Sam Rivera" })
    }

    /** A contact registered for autodeposit needs no security question: the money goes to the account behind the alias. */
    @Test
    fun sendsToAnAutodepositContactWithoutAQuestion() {
        val tab = EtransferTab(bank)
        val before = bank.server().balance("1001234")
        sendFromChequing(tab, "Jordan Lee")

        tab.await(ETransferConfirmFragment::class.java).requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.await(ETransferSuccessFragment::class.java)
        assertEquals(before - BigDecimal("30.00"), bank.server().balance("1001234"))
    }
}
