package ca.teldelor.MobileBanking.login

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.MfaChannelFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J13 from the start: on a first sign-in LoginActivity holds the journey at the terms
 * (TermsAndConditionsFragment). Declining them (and confirming the warning) stops the sign-in on the
 * sign-in form, no code is sent; signing in again shows the terms again, and agreeing lets the journey
 * go on to the code's channel.
 */
@RunWith(RobolectricTestRunner::class)
class J13TermsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private val home = SignedInHome(bank)

    private fun waitFor(what: String, condition: () -> Boolean) = home.waitFor(what, condition)

    private fun step(activity: LoginActivity): Fragment? = home.step(activity)

    private fun terms(activity: LoginActivity): View? =
        activity.supportFragmentManager.findFragmentByTag("termsandconditions")?.takeIf { it.isAdded }?.view

    @Test
    fun decliningTheTermsStopsTheSignInAndAgreeingLetsItGoOn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = login.get()
        try {
            waitFor("the consent banner") { activity.supportFragmentManager.findFragmentByTag("OT_BANNER") != null }
            activity.supportFragmentManager.findFragmentByTag("OT_BANNER")!!.requireView()
                .findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)!!.performClick()
            waitFor("the sign-in form") { step(activity) is SignInFragment && step(activity)!!.view != null }
            val form = step(activity)!!.requireView()
            form.findViewById<TextView>(R.id.edit_name_callback)!!.text = bank.server().loginId()
            form.findViewById<TextView>(R.id.edit_password_callback)!!.text = bank.server().password()
            form.findViewById<View>(R.id.signIn)!!.performClick()

            waitFor("the terms") { terms(activity) != null }
            terms(activity)!!.findViewById<View>(R.id.disagree_button)!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor("the terms to close") { terms(activity) == null }
            assertTrue(step(activity) is SignInFragment)
            assertNull("a code was sent", bank.server().lastOneTimeCode())

            step(activity)!!.requireView().findViewById<View>(R.id.signIn)!!.performClick()
            waitFor("the terms again") { terms(activity) != null }
            terms(activity)!!.findViewById<View>(R.id.agree_button)!!.performClick()
            waitFor("the code's channel") { step(activity) is MfaChannelFragment }
        } finally {
            login.pause().stop().destroy()
        }
    }
}
