package ca.teldelor.MobileBanking.transfers

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.AccountSelectDialog
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.RequestWireTransferFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferConfirmationFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.institution.WireTransferRecipientInstitutionFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.reason.WireTransferReasonFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.recipient.WireTransferRecipientFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.success.WireTransferSuccessFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J39 from the start: the Transfers tab's "Wire transfer" row opens the request (from account and
 * amount), then the recipient, the recipient's institution and the reason; confirming sends the
 * bank's wire request e-mail, which the bank server stand-in records, and the success page shows.
 */
@RunWith(RobolectricTestRunner::class)
class J39WireTransferTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private lateinit var tab: TransfersTab

    private fun RecyclerView.type(row: Int, text: String) {
        getChildAt(row).findViewById<EditText>(R.id.content)!!.setText(text)
    }

    /** Fills in the address form the step holds under [layout]: line, city, the first province, postal code. */
    private fun address(layout: FrameLayout, line: String, city: String) {
        val rows = layout.getChildAt(layout.childCount - 1).findViewById<RecyclerView>(R.id.recycler_view)!!
        tab.laidOut(rows)
        rows.type(0, line)
        rows.type(1, city)
        rows.getChildAt(2).findViewById<EditText>(R.id.content)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        rows.type(3, "M5H 2N2")
    }

    /** Opens the wire transfer from the Transfers tab and fills in its first step: chequing and [amount]. */
    private fun request(amount: String): RequestWireTransferFragment {
        tab = TransfersTab(bank)
        tab.open(tab.main.getString(R.string.wire_transfer))
        val request = tab.shown(RequestWireTransferFragment::class.java)
        val rows = request.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        rows.getChildAt(1).performClick()
        val accounts = ShadowDialog.getLatestDialog() as AccountSelectDialog
        val chequing = (0 until accounts.mListView.adapter.count).first { (accounts.mListView.adapter.getItem(it) as Account).accountNumber == "1001234" }
        accounts.mListView.performItemClick(null, chequing, 0)
        rows.type(2, amount)
        request.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.home.idle()
        return request
    }

    /** More than chequing holds is refused on the first step: the recipient step does not open. */
    @Test
    fun refusesMoreThanTheAccountHolds() {
        val request = request("5000.00")
        assertTrue(tab.texts(request.requireView()).contains(tab.main.getString(R.string.insufficient_amount_error)))
        assertTrue(tab.main.supportFragmentManager.fragments.none { it is WireTransferRecipientFragment })
    }

    @Test
    fun sendsTheWireRequestFromChequing() {
        request("1500.00")

        val recipient = tab.shown(WireTransferRecipientFragment::class.java)
        recipient.recyclerViewList.type(0, "Ada Moreau")
        address(recipient.addressLayout, "12 King Street West", "Toronto")
        recipient.nextButton.performClick()

        val institution = tab.shown(WireTransferRecipientInstitutionFragment::class.java)
        listOf("Banque du Rhone", "004", "12345", "123456789012").forEachIndexed { i, text -> institution.recyclerViewList.type(i, text) }
        address(institution.addressLayout, "1 Bay Street", "Toronto")
        institution.nextButton.performClick()

        val reason = tab.shown(WireTransferReasonFragment::class.java)
        reason.feedbackEditText.setText("Tuition")
        reason.nextButton.performClick()

        tab.shown(WireTransferConfirmationFragment::class.java).requireView().findViewById<View>(R.id.next_button)!!.performClick()
        tab.shown(WireTransferSuccessFragment::class.java)

        val email = bank.server().emails().single { it.contains("\"type\":\"wireTransfer\"") }
        assertTrue(email, listOf("$1,500.00", "123456789012", "1001234", "Ada Moreau", "Tuition").all { email.contains(it) })
    }
}
