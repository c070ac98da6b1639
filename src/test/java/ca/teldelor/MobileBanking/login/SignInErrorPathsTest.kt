package ca.teldelor.MobileBanking.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.BlockerFragment
import app.ui.CiamLoginResult
import app.ui.LoginCallbacks
import app.ui.LoginFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sign-in journey's error paths (J8) through the first commit's sign-in classes (LoginFragment,
 * NodeProcessor, CallbackFragmentFactory, SignInFragment, BlockerFragment) against the bank server
 * stand-in: a wrong password brings the form back with the error banner, the third in a row locks the
 * user name. A small host activity takes LoginCallbacks where LoginActivity would (from LoginActivity
 * the error banner does not show yet); J8SignInTest runs the journey from the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInErrorPathsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    class Host : AppCompatActivity(), LoginCallbacks {
        var result: CiamLoginResult? = null
        var error: Exception? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.loginFragment })
            supportFragmentManager.beginTransaction().replace(R.id.loginFragment, LoginFragment(), "ciamfragment").commitNow()
        }
        override fun onLoginError(e: Exception) { error = e }
        override fun showBankLogin() {}
        override fun showCiamLogin(fragment: Fragment) {}
        override fun onLoginSuccess(result: CiamLoginResult) { this.result = result }
        override fun onBankLoginSucceeded() {}
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun step(host: Host): Fragment? =
        (host.supportFragmentManager.findFragmentByTag("ciamfragment") as LoginFragment)
            .childFragmentManager.findFragmentById(R.id.callback_holder)

    private fun <T : Fragment> waitForStep(host: Host, type: Class<T>): T {
        waitFor(type.simpleName + "; error=" + host.error) { type.isInstance(step(host)) && step(host)!!.view != null }
        return type.cast(step(host))!!
    }

    private fun View.text(id: Int): TextView = findViewById(id)!!

    private fun signIn(host: Host, password: String, user: String = bank.server().loginId()) {
        val form = waitForStep(host, SignInFragment::class.java).requireView()
        form.text(R.id.edit_name_callback).text = user
        form.text(R.id.edit_password_callback).text = password
        form.text(R.id.signIn).performClick()
    }

    private fun start(): Host = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun aWrongPasswordShowsTheErrorAndTheThirdLocksTheAccount() {
        val host = start()
        val banner = { host.findViewById<View>(R.id.ciam_error_layout)!!.visibility == View.VISIBLE }
        // Lockout counts per user name; another name keeps the demo customer usable for the other tests.
        repeat(2) {
            signIn(host, "wrong-password", "someone.else")
            waitFor("the answer to be sent") { !banner() }
            waitFor("the error banner") { banner() }
            assertTrue(step(host) is SignInFragment)
        }
        signIn(host, "wrong-password", "someone.else")
        val blocker = waitForStep(host, BlockerFragment::class.java)
        assertEquals(blocker.getString(R.string.locked_account), blocker.requireView().text(R.id.tv_message).text.toString())
    }
}
