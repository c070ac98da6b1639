package ca.teldelor.MobileBanking.shell

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.ui.BankingApiClient
import app.ui.SessionTimeout
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J5 session timeout: the demo customer signs in; back in MainActivity after more than the timeout
 * without a touch, the session-expired dialog shows, and its OK button leads back to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class J5SessionTimeoutTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun anIdleSessionEndsAtTheLoginScreen() {
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        val controller = Robolectric.buildActivity(MainActivity::class.java, home.signIn()).setup()
        while (shadowOf(controller.get()).nextStartedActivity != null) Unit
        SessionTimeout.lastInteraction = System.currentTimeMillis() - SessionTimeout.TIMEOUT - 1
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ca.teldelor.MobileBanking.login.views.LoginActivity",
            shadowOf(controller.get()).nextStartedActivity.component?.className)
    }
}
