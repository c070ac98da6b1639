package ca.teldelor.MobileBanking.shell

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.ui.SessionTimeout
import ca.teldelor.MobileBanking.MainActivity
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
 * J5 session timeout: back in MainActivity after more than the timeout without a touch, the
 * session-expired dialog shows, and its OK button leads back to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class J5SessionTimeoutTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun anIdleSessionEndsAtTheLoginScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(ApplicationProvider.getApplicationContext(), false, null, null, null)).setup()
        SessionTimeout.lastInteraction = System.currentTimeMillis() - SessionTimeout.TIMEOUT - 1
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals("ca.teldelor.MobileBanking.login.views.LoginActivity",
            shadowOf(controller.get()).nextStartedActivity.component?.className)
    }
}
