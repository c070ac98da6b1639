package ca.teldelor.MobileBanking.transfers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.LinkAccountConfirmFragment
import app.ui.LinkAccountsSuccessFragment
import app.ui.TransfersLandingFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.AuthorizationFragment
import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.LinkAccountsFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
 * J38 from the start: with the bank's remote configuration on the e-mailed request (isFlinksEnabled
 * off; the aggregator flow, ExternalAccountNavHost, is not in the build yet), the Transfers tab's
 * "link external accounts" row opens the request form (LinkAccountsFragment); with the external account's transit, institution and account numbers and
 * a void cheque image picked from the gallery, the confirmation and the authorization send the
 * bank's link request e-mail with the image, which the bank server stand-in records.
 */
@RunWith(RobolectricTestRunner::class)
class J38LinkExternalAccountTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private lateinit var home: SignedInHome
    private lateinit var main: MainActivity

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun <T : Fragment> shown(type: Class<T>): T {
        home.waitFor(type.simpleName) { all(main.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(main.supportFragmentManager).first { type.isInstance(it) && it.view != null })
    }

    private fun View.laidOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    /** A void cheque image in the gallery, as the photo picker hands it back. */
    private fun voidCheque(): Uri {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/picker/void_cheque.png")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        return uri
    }

    @Test
    fun sendsTheLinkRequestWithTheVoidCheque() {
        home = SignedInHome(bank)
        main = home.open()
        // The bank's remote configuration turns the aggregator flow off: the row opens the e-mailed request.
        val config = FirebaseRemoteConfig.getInstance()
        val defaults = config.all.mapValues { it.value.asString() } + ("isFlinksEnabled" to "false")
        val set = config.setDefaultsAsync(defaults)
        home.waitFor("the configuration") { set.isComplete }
        main.bottomTabBar.selectedItemId = R.id.tab_transfers
        home.idle()
        val list = (main.supportFragmentManager.findFragmentById(R.id.content) as TransfersLandingFragment).requireView() as RecyclerView
        val title = main.getString(R.string.link_external_accounts)
        home.waitFor("the landing rows") { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(title) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }.findViewById<View>(R.id.view)!!.performClick()

        val form = shown(LinkAccountsFragment::class.java)
        form.requireView().laidOut()
        val fields = (0 until 3).map { form.recyclerView.getChildAt(it).findViewById<EditText>(R.id.content)!! }
        // Each number is typed into its field; leaving the field checks it.
        listOf("12345", "004", "987654321").forEachIndexed { i, number ->
            fields[i].requestFocus()
            fields[i].setText(number)
        }
        form.uploadImageRow.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(voidCheque()))
        home.idle()
        form.nextButton.performClick()

        val confirm = shown(LinkAccountConfirmFragment::class.java)
        confirm.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        val authorization = shown(AuthorizationFragment::class.java)
        authorization.requireView().findViewById<View>(R.id.agree_button)!!.performClick()
        shown(LinkAccountsSuccessFragment::class.java)

        val sent = bank.server().emails().filter { it.contains("linkExternalAccount") }
        assertEquals(1, sent.size)
        assertTrue(sent[0], listOf("12345", "004", "987654321", "1001234", "image/png").all { sent[0].contains(it) })
    }
}
