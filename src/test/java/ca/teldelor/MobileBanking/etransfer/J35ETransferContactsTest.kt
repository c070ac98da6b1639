package ca.teldelor.MobileBanking.etransfer

import android.view.View
import app.ui.ManageRecipientsFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.AddRecipientFragment
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.ViewRecipientFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J35 from the start: Transfers tab -> Manage contacts lists the stand-in's contacts; a contact opens
 * its details, and the add button opens the add form.
 */
@RunWith(RobolectricTestRunner::class)
class J35ETransferContactsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun listsViewsAndAddsContacts() {
        val tab = EtransferTab(bank)
        tab.tap(R.string.manage_contacts)
        val list = tab.await(ManageRecipientsFragment::class.java)
        tab.waitFor("the contacts") { tab.texts(tab.layOut(list.requireView())).containsAll(listOf("Jordan Lee", "Sam Rivera")) }
        tab.row(list, 0).performClick()
        val details = tab.await(ViewRecipientFragment::class.java)
        assertTrue(tab.texts(tab.layOut(details.requireView())).contains("Jordan Lee"))
        list.requireView().findViewById<View>(R.id.add_button)!!.performClick()
        tab.await(AddRecipientFragment::class.java)
    }
}
