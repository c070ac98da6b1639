package ca.teldelor.MobileBanking.etransfer

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.ProfileConfirmationDialogFragment
import app.ui.ProfileRegistrationDialogFragment
import app.ui.ProfileSuccessFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferAltFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ca.teldelor.MobileBanking.testing.edits
import ca.teldelor.MobileBanking.testing.layOut

/**
 * J36 registration from the start, for a customer with no e-Transfer profile on the bank server
 * stand-in: More tab -> My profile and settings -> Interac e-Transfer profile shows the "register"
 * page; its form (name, language, notification by e-mail, address), Next and the confirmation's
 * Finish register the profile at the bank, and the success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class J36RegisterProfileTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    /** The form's rows, laid out on a tall screen (dialog windows get no layout pass under Robolectric). */
    private fun rows(form: View): RecyclerView = layOut(form).findViewById(R.id.recycler_view)!!

    @Test
    fun registersAProfile() {
        bank.server().forgetEtransferProfile()
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.tap(MoreRoutes.E_TRANSFER_PROFILE, more.waitForScreen(ProfileLandingFragment::class.java))
        more.waitForScreen(ETransferAltFragment::class.java).requireView().findViewById<View>(R.id.create_item_text)!!.performClick()

        val form = more.waitForScreen(ProfileRegistrationDialogFragment::class.java)
        more.home.idle()
        edits(rows(form.requireView()).getChildAt(0)).single().setText("Alex Martin")
        // The notification row opens its choices; the e-mail choice adds the address row.
        edits(rows(form.requireView()).getChildAt(2)).single().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        more.home.idle()
        edits(rows(form.requireView()).getChildAt(3)).single().setText("alex.martin@example.com")
        form.requireView().findViewById<View>(R.id.next_button)!!.performClick()

        val confirm = more.waitForScreen(ProfileConfirmationDialogFragment::class.java)
        more.home.idle()
        confirm.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        more.waitForScreen(ProfileSuccessFragment::class.java)
        val saved = JsonParser.parseString(URL(bank.url() + "v2/etransfers/profile").readText()).asJsonObject
        assertEquals("Alex Martin", saved.get("name").asString)
        assertEquals(true, saved.get("notificationPreference").toString().contains("alex.martin@example.com"))
    }
}
