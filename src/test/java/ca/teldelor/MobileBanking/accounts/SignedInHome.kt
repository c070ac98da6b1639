package ca.teldelor.MobileBanking.accounts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.ui.BankingApiClient
import app.ui.LoginFragment
import app.ui.MfaChannelFragment
import app.ui.OneTimePasswordFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.login.views.BankLoginActivity
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The demo customer signed in from the launcher screen (as J8SignInTest does it: cookie consent, the
 * terms, user name and password, the texted code) and MainActivity opened with the intent the login
 * screen starts it with.
 */
class SignedInHome(private val bank: BankServerRule) {
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    /** Sets the remote config's defaults (the feature flags) and waits until they are in. */
    fun setRemoteDefaults(defaults: Map<String, Any>) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)
        waitFor("the remote config defaults") { task.isComplete }
    }

    fun step(activity: LoginActivity): Fragment? {
        val login = activity.supportFragmentManager.findFragmentByTag("ciamfragment") as? LoginFragment
        return login?.childFragmentManager?.findFragmentById(R.id.callback_holder)
    }

    fun <T : Fragment> waitForStep(activity: LoginActivity, type: Class<T>): View {
        waitFor(type.simpleName) { type.isInstance(step(activity)) && step(activity)!!.view != null }
        return step(activity)!!.requireView()
    }

    private fun View.text(id: Int): TextView = findViewById(id)!!

    /**
     * Signs in from the launcher screen, started by [launch] if given (a link); gives the intent the
     * login screen starts MainActivity with. [onForm] sees the sign-in form before it is filled in,
     * [afterCode] the login screen once the texted code is entered (a campaign shown there, say).
     */
    fun signIn(launch: Intent? = null, onForm: (View) -> Unit = {}, afterCode: (LoginActivity) -> Unit = {}): Intent {
        val login = enterCode(launch, onForm)
        val activity = login.get()
        afterCode(activity)
        waitFor("MainActivity") { shadowOf(activity).peekNextStartedActivity() != null }
        // Closed, so its screens stop observing the process-wide sign-in events of later sign-ins.
        return shadowOf(activity).nextStartedActivity.also { login.pause().stop().destroy() }
    }

    /** Takes the sign-in's steps from the launcher screen up to the texted code; gives the open login screen. */
    fun enterCode(launch: Intent? = null, onForm: (View) -> Unit = {}): ActivityController<LoginActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java, launch).setup()
        val activity = login.get()
        waitFor("the consent banner") { activity.supportFragmentManager.findFragmentByTag("OT_BANNER") != null }
        activity.supportFragmentManager.findFragmentByTag("OT_BANNER")!!.requireView()
            .findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)!!.performClick()
        val form = waitForStep(activity, SignInFragment::class.java)
        onForm(form)
        form.text(R.id.edit_name_callback).text = bank.server().loginId()
        form.text(R.id.edit_password_callback).text = bank.server().password()
        form.text(R.id.signIn).performClick()
        waitFor("the terms") { activity.supportFragmentManager.findFragmentByTag("termsandconditions")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("termsandconditions")!!.requireView()
            .findViewById<View>(R.id.agree_button)!!.performClick()
        waitForStep(activity, MfaChannelFragment::class.java).text(R.id.mobile_channel).performClick()
        waitForStep(activity, OneTimePasswordFragment::class.java).text(R.id.password).text = bank.server().lastOneTimeCode()
        return login
    }

    /** Signs in and opens MainActivity. */
    fun open(): MainActivity {
        // The API client is a static singleton; one kept from an earlier test in this sandbox would
        // call that test's server.
        BankingApiClient.setInstance(null)
        return Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()
    }

    /**
     * The access card screen that [login]'s sign-in opens for an unlinked customer, in the bank's
     * layout: the remote config's [defaults] with CIAM off.
     */
    fun openAccessCardScreen(login: ActivityController<LoginActivity>, defaults: Map<String, Any>): ActivityController<BankLoginActivity> {
        waitFor("the access card screen") { shadowOf(login.get()).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(login.get()).nextStartedActivityForResult.intent
        setRemoteDefaults(defaults + ("isCiamEnabled" to "false"))
        return Robolectric.buildActivity(BankLoginActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * On the access card screen: the demo card and [phrase], "remember" set when [remember] is given,
     * sign in, and agree to the bank's terms that the screen then asks for.
     */
    fun submitAccessCard(screen: BankLoginActivity, phrase: String = bank.server().password(), remember: Boolean? = null) {
        screen.findViewById<EditText>(R.id.access_number_edit)!!.setText(bank.server().cardNumber())
        screen.findViewById<EditText>(R.id.pwd_edit)!!.setText(phrase)
        remember?.let { screen.findViewById<SwitchCompat>(R.id.remember_switch)!!.isChecked = it }
        screen.findViewById<View>(R.id.login_button)!!.performClick()
        agreeToAccessCardTerms(screen)
    }

    /** Agrees to the bank's terms, which the access card screen asks for at a sign-in. */
    fun agreeToAccessCardTerms(screen: BankLoginActivity) {
        waitFor("the terms") { screen.supportFragmentManager.findFragmentByTag("terms_and_conditions")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("terms_and_conditions")!!.requireView()
            .findViewById<View>(R.id.agree_button)!!.performClick()
    }
}
