package ca.teldelor.MobileBanking.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.LoginFragment
import app.ui.MfaChannelFragment
import app.ui.OneTimePasswordFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.teldelor.mobile.sdk.secure.R as SdkR

/**
 * J9 from the start (LoginActivity): after the password the demo customer picks the text message
 * channel (only the channels the customer has are shown), types a wrong code (the journey refuses it
 * and offers a new one), asks for a new code and signs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class J9OneTimeCodeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private val home = SignedInHome(bank)

    private fun waitFor(what: String, condition: () -> Boolean) = home.waitFor(what, condition)

    private fun step(activity: LoginActivity): Fragment? = home.step(activity)

    private fun <T : Fragment> waitForStep(activity: LoginActivity, type: Class<T>): View = home.waitForStep(activity, type)

    private fun View.text(id: Int): TextView = findViewById(id)!!

    /** Starts the app, gives consent, signs in with the password and agrees to the terms. */
    private fun toTheChannels(): ActivityController<LoginActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = login.get()
        waitFor("the consent banner") { activity.supportFragmentManager.findFragmentByTag("OT_BANNER") != null }
        activity.supportFragmentManager.findFragmentByTag("OT_BANNER")!!.requireView()
            .findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)!!.performClick()
        val form = waitForStep(activity, SignInFragment::class.java)
        form.text(R.id.edit_name_callback).text = bank.server().loginId()
        form.text(R.id.edit_password_callback).text = bank.server().password()
        form.text(R.id.signIn).performClick()
        waitFor("the terms") { activity.supportFragmentManager.findFragmentByTag("termsandconditions")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("termsandconditions")!!.requireView()
            .findViewById<View>(R.id.agree_button)!!.performClick()
        return login
    }

    @Test
    fun wrongCodeIsRefusedAndANewCodeSignsIn() {
        val login = toTheChannels()
        val activity = login.get()
        val channels = waitForStep(activity, MfaChannelFragment::class.java)
        // The demo customer has no backup e-mail: its button stays hidden.
        assertEquals(View.GONE, channels.findViewById<View>(R.id.secondary_email_channel)!!.visibility)
        channels.text(R.id.mobile_channel).performClick()

        val codeScreen = waitForStep(activity, OneTimePasswordFragment::class.java)
        val first = bank.server().lastOneTimeCode()
        codeScreen.text(R.id.password).text = if (first == "000000") "111111" else "000000"
        val journey = activity.supportFragmentManager.findFragmentByTag("ciamfragment") as LoginFragment
        waitFor("the journey to refuse the code") { journey.currentNode()?.stage == "OTPResendRetry" }
        assertNull(shadowOf(activity).peekNextStartedActivity())

        codeScreen.text(SdkR.id.get_new_code).performClick()
        waitFor("a new code") { bank.server().lastOneTimeCode() != first }
        assertNotEquals(first, bank.server().lastOneTimeCode())
        waitForStep(activity, OneTimePasswordFragment::class.java).text(R.id.password).text = bank.server().lastOneTimeCode()
        waitFor("MainActivity") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        login.pause().stop().destroy()
    }

    /** The customer leaves the app right after picking the channel: the code screen is there on return and the code signs in. */
    @Test
    fun codeStepArrivingWhileTheAppIsAwayWaitsForTheReturn() {
        val login = toTheChannels()
        val activity = login.get()
        waitForStep(activity, MfaChannelFragment::class.java).text(R.id.mobile_channel).performClick()

        login.pause().stop()
        val journey = activity.supportFragmentManager.findFragmentByTag("ciamfragment") as LoginFragment
        waitFor("the code step while away") { journey.currentNode()?.stage == "OTPCollector" }
        login.start().resume()
        waitForStep(activity, OneTimePasswordFragment::class.java).text(R.id.password).text = bank.server().lastOneTimeCode()
        waitFor("MainActivity") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        login.pause().stop().destroy()
    }
}
