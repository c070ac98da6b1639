package ca.teldelor.MobileBanking.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.BlockerFragment
import app.ui.CiamLoginResult
import app.ui.LoginCallbacks
import app.ui.LoginFragment
import app.ui.MfaChannelFragment
import app.ui.OneTimePasswordFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.teldelor.mobile.sdk.secure.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J8, waiting to be compiled (src/test/pending is not a test source root): the sign-in journey
 * through LoginFragment, NodeProcessor, SignInFragment, MfaChannelFragment and
 * OneTimePasswordFragment against the journey stand-in (demo customer, code texted to the mobile),
 * and the lockout rule (third wrong password -> BlockerFragment). Host is a stand-in for
 * LoginActivity (which needs MainActivity and BankingApplication). It passed with
 * MobileSecureSdk holding only its first-commit members and AuthTokenManager reduced to its called
 * members; move it to src/test/java once MobileSecureSdk, BiometricSignInHelper and AuthTokenManager
 * compile (then host it in LoginActivity and assert the MainActivity intent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J8SignInTest {
    @get:Rule
    val server = BankServerRule()

    class Host : AppCompatActivity(), LoginCallbacks {
        var result: CiamLoginResult? = null
        var error: Exception? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = 4711 })
            supportFragmentManager.beginTransaction().replace(4711, LoginFragment(), "ciam").commitNow()
        }
        override fun onLoginError(e: Exception) { error = e }
        override fun showBankLogin() {}
        override fun showCiamLogin(fragment: Fragment) {}
        override fun onLoginSuccess(result: CiamLoginResult) { this.result = result }
        override fun onBankLoginSucceeded() {}
    }

    private fun <T : Fragment> waitFor(host: Host, type: Class<T>): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val login = host.supportFragmentManager.findFragmentByTag("ciam") as LoginFragment
            val shown = login.childFragmentManager.findFragmentById(R.id.callback_holder)
            if (type.isInstance(shown) && shown!!.view != null) return type.cast(shown)!!
            Thread.sleep(50)
        }
        throw AssertionError("no ${type.simpleName}; error=${host.error}")
    }

    private fun signIn(host: Host, password: String) {
        val signIn = waitFor(host, SignInFragment::class.java)
        signIn.requireView().findViewById<TextView>(R.id.edit_name_callback)!!.text = server.server().loginId()
        signIn.requireView().findViewById<TextView>(R.id.edit_password_callback)!!.text = password
        signIn.requireView().findViewById<TextView>(R.id.signIn)!!.performClick()
    }

    @Test
    fun demoCustomerSignsInWithATextedCode() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        signIn(host, server.server().password())
        val channels = waitFor(host, MfaChannelFragment::class.java)
        channels.requireView().findViewById<TextView>(R.id.mobile_channel)!!.performClick()
        val code = waitFor(host, OneTimePasswordFragment::class.java)
        code.requireView().findViewById<TextView>(R.id.password)!!.text = server.server().lastOneTimeCode()
        repeat(100) { if (host.result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        assertNotNull("signed in; error=${host.error}", host.result)
    }

    @Test
    fun thirdWrongPasswordLocksTheAccount() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        repeat(3) { signIn(host, "wrong-password") ; Thread.sleep(100) }
        val blocker = waitFor(host, BlockerFragment::class.java)
        assertEquals(blocker.getString(R.string.locked_account), blocker.requireView().findViewById<TextView>(R.id.tv_message)!!.text.toString())
    }
}
