package ca.teldelor.MobileBanking.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.DeviceBindingFragment
import app.ui.DeviceSigningVerifierFragment
import app.ui.MfaChannelFragment
import app.ui.OneTimePasswordFragment
import app.ui.SignInFragment
import app.ui.WebAuthnAuthenticationFragment
import app.ui.WebAuthnRegistrationFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J14 from the start (LoginActivity): the journey stand-in is told to ask the demo customer to bind
 * this device; after the texted code the journey's DeviceBinding node opens DeviceBindingFragment,
 * which binds the device key and answers. The next sign-in skips the code: DeviceSigningVerifierFragment
 * signs the journey's challenge with that key. Then a passkey: WebAuthnRegistrationFragment, and at the
 * sign-in after it WebAuthnAuthenticationFragment.
 */
@RunWith(RobolectricTestRunner::class)
class J14DeviceBindingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private val home = SignedInHome(bank)

    private fun waitFor(what: String, condition: () -> Boolean) = home.waitFor(what, condition)

    private fun step(activity: LoginActivity): Fragment? = home.step(activity)

    private fun View.text(id: Int): TextView = findViewById(id)!!

    /** Signs in from the launcher screen; the screens seen along the way, in order. */
    private fun signIn(): List<String> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = login.get()
        val seen = mutableListOf<String>()
        var typed = false
        waitFor("MainActivity") {
            val fm = activity.supportFragmentManager
            fm.findFragmentByTag("OT_BANNER")?.view?.findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)?.performClick()
            fm.findFragmentByTag("termsandconditions")?.view?.findViewById<View>(R.id.agree_button)?.performClick()
            val current = step(activity)
            val view = current?.view
            if (current != null && seen.lastOrNull() != current.javaClass.simpleName) seen += current.javaClass.simpleName
            when {
                view == null -> {}
                current is SignInFragment && !typed -> {
                    typed = true
                    view.text(R.id.edit_name_callback).text = bank.server().loginId()
                    view.text(R.id.edit_password_callback).text = bank.server().password()
                    view.text(R.id.signIn).performClick()
                }
                current is MfaChannelFragment -> view.text(R.id.mobile_channel).performClick()
                current is OneTimePasswordFragment && view.text(R.id.password).text.isEmpty() ->
                    view.text(R.id.password).text = bank.server().lastOneTimeCode()
            }
            shadowOf(activity).peekNextStartedActivity() != null
        }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        login.pause().stop().destroy()
        return seen
    }

    @Test
    fun boundDeviceAndPasskeySignInWithoutTheTextedCode() {
        val user = bank.server().loginId()
        bank.server().journeys().askToBind(user, "device")
        val binding = signIn()
        assertTrue(binding.toString(), binding.containsAll(listOf(OneTimePasswordFragment::class.java.simpleName, DeviceBindingFragment::class.java.simpleName)))
        assertEquals("device", bank.server().journeys().boundKind(user))

        val signing = signIn()
        assertTrue(signing.toString(), DeviceSigningVerifierFragment::class.java.simpleName in signing)
        assertTrue(signing.toString(), OneTimePasswordFragment::class.java.simpleName !in signing)

        bank.server().journeys().askToBind(user, "webauthn")
        assertTrue(WebAuthnRegistrationFragment::class.java.simpleName in signIn())
        assertEquals("webauthn", bank.server().journeys().boundKind(user))
        val passkey = signIn()
        assertTrue(passkey.toString(), WebAuthnAuthenticationFragment::class.java.simpleName in passkey)
        assertTrue(passkey.toString(), OneTimePasswordFragment::class.java.simpleName !in passkey)
    }
}
