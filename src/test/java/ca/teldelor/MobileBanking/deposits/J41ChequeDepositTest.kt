package ca.teldelor.MobileBanking.deposits

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.ChequeCaptureActivity
import app.ui.DepositChequeConfirmFragment
import app.ui.DepositChequeSuccessFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.deposits.DepositConfirmImageFragment
import ca.teldelor.MobileBanking.fragments.deposits.DepositFragment
import ca.teldelor.MobileBanking.fragments.deposits.DepositHelpFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.texts
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J41 from the start: the signed-in customer (one without an all-in-one banking account) opens the Deposits tab (DepositFragment), picks the
 * chequing account, enters the amount, takes the front and the back of the cheque with the capture
 * screen (ChequeCaptureActivity, answered with the pictures the test gives), keeps each picture,
 * confirms, and sees the success screen; the stand-in holds the deposit and the account's new
 * balance. The toolbar's help button opens the deposit help. A picture turned down leaves its row
 * empty until another is kept; the app closed while the accounts load takes their late answer quietly.
 */
@RunWith(RobolectricTestRunner::class)
class J41ChequeDepositTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun <T : Fragment> shown(home: SignedInHome, main: MainActivity, type: Class<T>): T {
        home.waitFor(type.simpleName + " among " + all(main.supportFragmentManager).map { it.javaClass.simpleName }) { all(main.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(main.supportFragmentManager).last { type.isInstance(it) && it.view != null })
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Taps the picture row [row] and answers the capture screen it starts as ChequeCaptureActivity
     * does (J41ChequeCaptureTest runs that screen on the camera stand-in): the JPEG [picture], then
     * taps [button] on its preview (use, or retake).
     */
    private fun capture(home: SignedInHome, main: MainActivity, rows: RecyclerView, row: Int, side: String, picture: ByteArray,
                        button: Int = R.id.deposit_confirm_image_use) {
        laidOut(rows).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        home.idle()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChequeCaptureActivity::class.java.name, request.intent.component!!.className)
        assertEquals(side, JSONObject(request.intent.getStringExtra("misnap.lanlazo.com.JobSettings")!!).getString("MiSnapDocumentType"))
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("com.lanlazo.misnap.PICTURE", picture))
        home.idle()
        shown(home, main, DepositConfirmImageFragment::class.java).requireView().findViewById<View>(button)!!.performClick()
        home.idle()
    }

    @Test
    fun depositsAChequeFromTheDepositsTab() {
        // A customer without an all-in-one banking account has the Deposits tab.
        bank.server().closeAccount("3005511")
        val before = bank.server().balance("1001234")
        val home = SignedInHome(bank)
        val main = home.open()
        main.bottomTabBar.selectedItemId = R.id.tab_deposits
        home.idle()
        val deposit = shown(home, main, DepositFragment::class.java)
        // The help page, from the deposit screen's toolbar.
        val toolbar = main.findViewById<Toolbar>(R.id.main_toolbar)!!
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(1).itemId, 0)
        home.idle()
        shown(home, main, DepositHelpFragment::class.java).dismiss()
        home.idle()

        val rows = laidOut(deposit.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!)

        // The account: the picker lists the accounts that take deposits.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.waitFor("the accounts") { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.list_view)?.adapter?.count ?: 0 > 0 }
        val picker = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_view)!!
        val chequing = (0 until picker.adapter.count).first { (picker.adapter.getItem(it) as Account).accountNumber == "1001234" }
        picker.performItemClick(null, chequing, 0)
        home.idle()
        laidOut(rows).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.content)!!.setText("125.50")

        capture(home, main, rows, 2, "CheckFront", jpeg(200))
        capture(home, main, rows, 3, "CheckBack", jpeg(190))
        // A new front turned down, and the camera left without one: the row drops it, the deposit waits for a front.
        capture(home, main, rows, 2, "CheckFront", jpeg(120), R.id.deposit_confirm_image_retry)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        home.idle()
        deposit.requireView().findViewById<View>(R.id.deposit_button)!!.performClick()
        home.idle()
        assertNull(laidOut(rows).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.content_image)!!.drawable)
        assertTrue(all(main.supportFragmentManager).none { it is DepositChequeConfirmFragment })
        capture(home, main, rows, 2, "CheckFront", jpeg(200))
        deposit.requireView().findViewById<View>(R.id.deposit_button)!!.performClick()
        home.idle()
        shown(home, main, DepositChequeConfirmFragment::class.java).requireView().findViewById<View>(R.id.next_button)!!.performClick()
        shown(home, main, DepositChequeSuccessFragment::class.java)
        assertEquals(1, bank.server().deposits().size)
        assertEquals(0, before.add(BigDecimal("125.50")).compareTo(bank.server().balance("1001234")))
    }

    @Test
    fun backingOutOfTheCameraShowsNoError() {
        bank.server().closeAccount("3005511")
        val home = SignedInHome(bank)
        val main = home.open()
        main.bottomTabBar.selectedItemId = R.id.tab_deposits
        home.idle()
        val rows = laidOut(shown(home, main, DepositFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!)
        val dialog = ShadowDialog.getLatestDialog()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        home.idle()
        // The capture screen's back button: canceled, without data.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        home.idle()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun closingTheAppBeforeTheAccountsArriveIsQuiet() {
        bank.server().closeAccount("3005511")
        // The one account left that takes deposits is picked when the list arrives.
        bank.server().closeAccount("2004567")
        val home = SignedInHome(bank)
        val signedIn = home.signIn()
        val closed = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup()
        closed.get().bottomTabBar.selectedItemId = R.id.tab_deposits
        closed.pause().stop().destroy()
        // Opened again: its list comes after the closed screen's.
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
        main.bottomTabBar.selectedItemId = R.id.tab_deposits
        home.idle()
        val rows = shown(home, main, DepositFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        home.waitFor("the account picked") { "Everyday Chequing" in texts(laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView) }
    }
}

/** A plain grey cheque picture, as the capture screen hands it back. */
internal fun jpeg(grey: Int): ByteArray = ByteArrayOutputStream().also {
    Bitmap.createBitmap(460, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(grey, grey, grey)) }
        .compress(Bitmap.CompressFormat.JPEG, 90, it)
}.toByteArray()
