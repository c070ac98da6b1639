package ca.teldelor.MobileBanking.login

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.teldelor.mobile.sdk.secure.R as SdkR

/**
 * J8 sign-in from the start (BankingApplication, the launcher LoginActivity and its LoginFragment)
 * against the bank server stand-in's journey: cookie consent and the terms on a first start, the demo
 * customer's user name and password, the code texted to the mobile (SignedInHome takes these steps),
 * then MainActivity; the next start fills in the user name only if "Remember me" was on. The error paths
 * are in SignInErrorPathsTest.
 */
@RunWith(RobolectricTestRunner::class)
class J8SignInTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @Test
    fun demoCustomerSignsInWithTheTextedCodeAndReachesMainActivity() {
        val home = SignedInHome(bank)
        val next = home.signIn(onForm = { form ->
            // The user name left empty: its own field shows the error, the typed password none.
            form.findViewById<TextView>(R.id.edit_password_callback)!!.text = bank.server().password()
            form.findViewById<View>(R.id.signIn)!!.performClick()
            assertEquals(form.context.getString(SdkR.string.sign_in_error_username), form.findViewById<TextInputLayout>(SdkR.id.layout_namecallback)!!.error?.toString())
            assertNull(form.findViewById<TextInputLayout>(SdkR.id.layout_password_callback)!!.error)
            form.findViewById<SwitchCompat>(SdkR.id.switch_remember_me)!!.isChecked = true
        })
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        home.idle()
        assertFalse(main.isFinishing)

        // Remember me: the next start fills in the user name signed in with.
        assertEquals(bank.server().loginId(), nameAtNextStart(home))
    }

    @Test
    fun withRememberMeOffTheNextStartLeavesTheUserNameEmpty() {
        val home = SignedInHome(bank)
        home.signIn(onForm = { it.findViewById<SwitchCompat>(SdkR.id.switch_remember_me)!!.isChecked = false })
        assertEquals("", nameAtNextStart(home))
    }

    @Test
    fun theSplashScreenLetsTheLoginScreenDrawOnceTheAppStatusIsIn() {
        val home = SignedInHome(bank)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The consent banner comes with the app status (handleAuthState).
        home.waitFor("the consent banner") { login.get().supportFragmentManager.findFragmentByTag("OT_BANNER") != null }
        assertFalse(login.get().window.decorView.viewTreeObserver.dispatchOnPreDraw())
        login.pause().stop().destroy()
    }

    /** Starts LoginActivity again and reads the sign-in form's user name field. */
    private fun nameAtNextStart(home: SignedInHome): String {
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup()
        home.waitFor("the sign-in form") {
            again.get().supportFragmentManager.findFragmentByTag("OT_BANNER")?.view
                ?.findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)?.performClick()
            home.step(again.get()) is SignInFragment && home.step(again.get())!!.view != null
        }
        return home.step(again.get())!!.requireView().findViewById<TextView>(R.id.edit_name_callback)!!.text.toString()
            .also { again.pause().stop().destroy() }
    }
}
