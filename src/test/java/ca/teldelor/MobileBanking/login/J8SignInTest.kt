package ca.teldelor.MobileBanking.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.BlockerFragment
import app.ui.LoginFragment
import app.ui.MfaChannelFragment
import app.ui.OneTimePasswordFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J8 sign-in from the start (BankingApplication, the launcher LoginActivity and its LoginFragment)
 * against the bank server stand-in's journey: cookie consent and the terms on a first start, the demo
 * customer's user name and password, the code texted to the mobile, then MainActivity. The error paths
 * are in SignInErrorPathsTest.
 */
@RunWith(RobolectricTestRunner::class)
class J8SignInTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    private fun step(activity: LoginActivity): Fragment? {
        val login = activity.supportFragmentManager.findFragmentByTag("ciamfragment") as? LoginFragment
        return login?.childFragmentManager?.findFragmentById(R.id.callback_holder)
    }

    private fun <T : Fragment> waitForStep(activity: LoginActivity, type: Class<T>): T {
        waitFor(type.simpleName) { type.isInstance(step(activity)) && step(activity)!!.view != null }
        return type.cast(step(activity))!!
    }

    private fun View.text(id: Int): TextView = findViewById(id)!!

    private fun signIn(activity: LoginActivity, password: String, user: String = bank.server().loginId()) {
        val form = waitForStep(activity, SignInFragment::class.java).requireView()
        form.text(R.id.edit_name_callback).text = user
        form.text(R.id.edit_password_callback).text = password
        form.text(R.id.signIn).performClick()
        // The first sign-in on a device asks for the terms and conditions before the journey goes on.
        if (!termsAccepted) {
            waitFor("the terms") { activity.supportFragmentManager.findFragmentByTag("termsandconditions")?.view != null }
            activity.supportFragmentManager.findFragmentByTag("termsandconditions")!!.requireView()
                .findViewById<View>(R.id.agree_button)!!.performClick()
            termsAccepted = true
        }
    }

    private var termsAccepted = false

    private fun start(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A first start asks for cookie consent; the login screen is built once it is given.
        waitFor("the consent banner") { activity.supportFragmentManager.findFragmentByTag("OT_BANNER") != null }
        activity.supportFragmentManager.findFragmentByTag("OT_BANNER")!!.requireView()
            .findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)!!.performClick()
        return activity
    }

    @Test
    fun demoCustomerSignsInWithTheTextedCodeAndReachesMainActivity() {
        val activity = start()
        signIn(activity, bank.server().password())
        waitForStep(activity, MfaChannelFragment::class.java).requireView().text(R.id.mobile_channel).performClick()
        val code = waitForStep(activity, OneTimePasswordFragment::class.java).requireView()
        code.text(R.id.password).text = bank.server().lastOneTimeCode()

        waitFor("MainActivity") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertFalse(main.isFinishing)
    }
}
