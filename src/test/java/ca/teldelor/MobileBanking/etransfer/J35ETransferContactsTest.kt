package ca.teldelor.MobileBanking.etransfer

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.BaseVerifyCodeFragment
import app.ui.ConditionalMfaSelectChannelFragment
import app.ui.ConfirmRecipientFragment
import app.ui.ContactAddSuccessRoute
import app.ui.EditRecipientDialogFragment
import app.ui.ManageRecipientsFragment
import app.ui.MfaCodeEntryFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.AddRecipientFragment
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.ViewRecipientFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import com.google.android.material.textfield.TextInputLayout
import com.teldelor.mobile.sdk.secure.R as SdkR
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J35 from the start: Transfers tab -> Manage contacts lists the stand-in's contacts; a contact opens
 * its details, and the add button opens the add form, whose confirmation adds Priya Nair. Manage
 * contacts, opened again, lists her; Sam Rivera's details -> Edit asks for a step-up code (texted),
 * then his new name is saved, and the list shows the bank's contacts with it.
 */
@RunWith(RobolectricTestRunner::class)
class J35ETransferContactsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    /** Taps the dropdown field of [row] and picks the choice at [position] in the list it opens. */
    private fun choose(tab: EtransferTab, row: FormRow, position: Int) {
        row.viewHolder.itemView.findViewById<TextInputLayout>(R.id.text_input_layout)!!.editText!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(position), position, 0) }
        tab.idle()
    }

    @Test
    fun listsViewsAddsAndEditsContacts() {
        val tab = EtransferTab(bank)
        tab.tap(R.string.manage_contacts)
        val list = tab.await(ManageRecipientsFragment::class.java)
        tab.waitFor("the contacts") { tab.texts(tab.layOut(list.requireView())).containsAll(listOf("Jordan Lee", "Sam Rivera")) }
        tab.row(list, 0).performClick()
        val details = tab.await(ViewRecipientFragment::class.java)
        assertTrue(tab.texts(tab.layOut(details.requireView())).contains("Jordan Lee"))
        list.requireView().findViewById<View>(R.id.add_button)!!.performClick()
        val add = tab.await(AddRecipientFragment::class.java)

        // Priya Nair, English, notified by e-mail
        tab.layOut(add.requireView())
        add.formManager.getRow(0).setContent("Priya Nair")
        choose(tab, add.formManager.getRow(1), 0)
        choose(tab, add.formManager.getRow(2), 0)
        tab.layOut(add.requireView())
        add.formManager.getRow(3).setContent("priya.nair@example.com")
        add.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.await(ConfirmRecipientFragment::class.java).requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.await(ContactAddSuccessRoute::class.java)
        tab.main.onBackPressedDispatcher.onBackPressed()
        tab.idle()

        tab.tap(R.string.manage_contacts)
        val contacts = tab.await(ManageRecipientsFragment::class.java)
        tab.waitFor("Priya Nair listed") { tab.texts(tab.layOut(contacts.requireView())).contains("Priya Nair") }
        tab.row(contacts, 2).performClick()
        tab.await(ViewRecipientFragment::class.java).firstAction()
        tab.await(ConditionalMfaSelectChannelFragment::class.java).requireView()
            .findViewById<TextView>(SdkR.id.mobile_channel)!!.performClick()
        tab.await(MfaCodeEntryFragment::class.java).requireView()
            .findViewById<TextView>(SdkR.id.password)!!.text = bank.server().lastOneTimeCode()
        tab.waitFor("the step-up to pass") { tab.shown(BaseVerifyCodeFragment::class.java) == null }
        val edit = tab.await(EditRecipientDialogFragment::class.java)
        tab.layOut(edit.requireView())
        edit.formManager.getRow(0).setContent("Samuel Rivera")
        edit.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.waitFor("the edit to close") { tab.shown(EditRecipientDialogFragment::class.java) == null }
        // the list shows the bank's contacts, the new name among them
        val shown = tab.texts(tab.layOut(contacts.requireView()))
        assertTrue(shown.toString(), shown.containsAll(listOf("Jordan Lee", "Priya Nair", "Samuel Rivera")))
    }
}
