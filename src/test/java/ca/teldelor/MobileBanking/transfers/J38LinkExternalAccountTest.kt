package ca.teldelor.MobileBanking.transfers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.ui.LinkAccountConfirmFragment
import app.ui.LinkAccountsSuccessFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.AuthorizationFragment
import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.LinkAccountsFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J38 from the start: with the app's default configuration (isFlinksEnabled off, so the e-mailed
 * request; the aggregator flow, ExternalAccountNavHost, is not in the build yet), the Transfers tab's
 * "link external accounts" row opens the request form (LinkAccountsFragment); with the external account's transit, institution and account numbers and
 * a void cheque image picked from the gallery, the confirmation and the authorization send the
 * bank's link request e-mail with the image, which the bank server stand-in records.
 */
@RunWith(RobolectricTestRunner::class)
class J38LinkExternalAccountTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private lateinit var main: MainActivity

    /** A void cheque image in the gallery, as the photo picker hands it back. */
    private fun voidCheque(): Uri {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picker/void_cheque.png")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        return uri
    }

    @Test
    fun sendsTheLinkRequestWithTheVoidCheque() {
        val tab = TransfersTab(bank)
        main = tab.main
        tab.open(main.getString(R.string.link_external_accounts))

        val form = tab.shown(LinkAccountsFragment::class.java)
        val fields = (0 until 3).map { form.recyclerView.getChildAt(it).findViewById<EditText>(R.id.content)!! }
        // Each number is typed into its field; leaving the field checks it.
        listOf("12345", "004", "987654321").forEachIndexed { i, number ->
            fields[i].requestFocus()
            fields[i].setText(number)
        }
        form.uploadImageRow.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(voidCheque()))
        tab.home.idle()
        form.nextButton.performClick()

        val confirm = tab.shown(LinkAccountConfirmFragment::class.java)
        confirm.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        val authorization = tab.shown(AuthorizationFragment::class.java)
        authorization.requireView().findViewById<View>(R.id.agree_button)!!.performClick()
        tab.shown(LinkAccountsSuccessFragment::class.java)

        val sent = bank.server().emails().filter { it.contains("linkExternalAccount") }
        assertEquals(1, sent.size)
        assertTrue(sent[0], listOf("12345", "004", "987654321", "1001234", "image/png").all { sent[0].contains(it) })
    }
}
