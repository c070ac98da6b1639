package ca.teldelor.MobileBanking.shell

import android.os.Looper
import ca.teldelor.MobileBanking.fragments.misc.RootedFragment
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J7 rooted-device warning: on a device whose root check (MobileSecureSdk.isDeviceRooted, told by
 * the mobilebanking.rooted setting) finds it rooted, the login screen shows RootedFragment at start;
 * its OK button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class J7RootedDeviceTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @After
    fun notRooted() {
        System.clearProperty("mobilebanking.rooted")
    }

    @Test
    fun aRootedDeviceIsWarnedAtTheLoginScreen() {
        System.setProperty("mobilebanking.rooted", "true")
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = login.supportFragmentManager.findFragmentByTag("rooted") as RootedFragment
        assertEquals("Modified system message", warning.policyMessage.text.toString())
        warning.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(login.supportFragmentManager.findFragmentByTag("rooted"))
        // Closed, so its screens stop observing the process-wide sign-in events of later tests.
        controller.pause().stop().destroy()
    }

    @Test
    fun aDeviceThatIsNotRootedIsNotWarned() {
        System.setProperty("mobilebanking.rooted", "false")
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("rooted"))
        controller.pause().stop().destroy()
    }
}
