package ca.teldelor.MobileBanking.etransfer

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountSelectDialog
import app.ui.BankingApiClient
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page.AcceptETransferFragment
import ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.receive_page.ReceiveETransferFragment
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.edits
import ca.teldelor.MobileBanking.testing.layOut
import ca.teldelor.MobileBanking.testing.texts
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J33 from the start: the e-Transfer notice's link (refno) opens LoginActivity, the demo customer signs
 * in (as in J8SignInTest) and MainActivity opens ReceiveETransferFragment on the stand-in's incoming
 * e-Transfer, whose account row offers the customer's accounts that take deposits; the savings account
 * picked shows in the row, and with the answer, Deposit opens the accept dialog, whose Confirm deposits
 * the transfer into the savings account.
 */
@RunWith(RobolectricTestRunner::class)
class J33ReceiveFromLinkTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Opens the link on the launcher screen, signs the demo customer in and returns MainActivity's intent. */
    private fun signInFromLink(reference: String): Intent = SignedInHome(bank).signIn(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/etransfer/receive?refno=$reference"))
            .setClass(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
    )

    @Test
    fun theLinkOpensTheTransferAndTheAccountPicker() {
        // Other tests leave their client in BankingApiClient's app-wide slot; the app builds its own.
        BankingApiClient.setInstance(null)
        val main = Robolectric.buildActivity(MainActivity::class.java, signInFromLink(bank.server().incomingReference())).setup().get()
        val receive = waitFor("the receive screen") {
            (main.supportFragmentManager.findFragmentByTag("receive_transfer") as? ReceiveETransferFragment)
                ?.takeIf { it.view != null && it.recyclerView.childCount == 4 }
        }
        assertEquals("Taylor Brooks", receive.fromValue.text.toString())
        assertEquals("$125.00", receive.amountValue.text.toString())

        receive.recyclerView.getChildAt(0)!!.performClick()
        val picker = waitFor("the account picker") { ShadowDialog.getLatestDialog() as? AccountSelectDialog }
        assertEquals(listOf("1001234", "2004567"),
            (0 until picker.mListView.adapter.count).map { (picker.mListView.adapter.getItem(it) as Account).accountNumber })

        picker.mListView.performItemClick(null, 1, 1)
        waitFor("the picked account in its row") { texts(layOut(receive.recyclerView)).takeIf { "High Interest Savings" in it } }
        edits(receive.recyclerView).first().setText(bank.server().incomingAnswer())
        receive.requireView().findViewById<View>(R.id.accept_button)!!.performClick()
        val accept = waitFor("the accept dialog") {
            (main.supportFragmentManager.findFragmentByTag("accept_frag") as? AcceptETransferFragment)?.takeIf { it.view != null }
        }
        accept.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        waitFor("the deposit") { bank.server().balance("2004567").takeIf { it.compareTo(BigDecimal("10250.00")) != 0 } }
        assertEquals(BigDecimal("10375.00"), bank.server().balance("2004567"))
    }
}
