package ca.teldelor.MobileBanking.login

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.BankingApiClient
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.more.MultiFactorAuthenticationFragment
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.multifactorauthentication.registration.SelectMfaContactMethodFragment
import ca.teldelor.MobileBanking.multifactorauthentication.registration.VerifyCodeFragment
import ca.teldelor.MobileBanking.multifactorauthentication.registration.VerifyDestinationFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J16 from the start: with the bank's own sign-in settings (CIAM off, MFA on in the remote config) the
 * More tab's "My profile and settings" lists the two-step verification settings
 * (MultiFactorAuthenticationFragment). The demo customer, enrolled with their e-mail, turns it off: the
 * code screen (VerifyCodeFragment) has a code sent to that address and closes once it is accepted.
 * Turned on again (e-mail, the address, the code sent to it) the switch shows it on, not the state
 * cached before.
 */
@RunWith(RobolectricTestRunner::class)
class J16MfaSettingsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun clickRow(home: SignedInHome, root: () -> View?, text: String) {
        home.waitFor("the row $text") { root()?.let { r -> find(r) { it is TextView && it.text.toString() == text } } != null }
        var row: View = find(root()!!) { it is TextView && it.text.toString() == text }!!
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        home.idle()
    }

    private fun <T : Fragment> fragment(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            if (f.isAdded) fragment(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun <T : Fragment> waitFor(home: SignedInHome, main: MainActivity, type: Class<T>): T {
        home.waitFor(type.simpleName) { fragment(main.supportFragmentManager, type) != null }
        return fragment(main.supportFragmentManager, type)!!
    }

    /**
     * Signed in with the bank's own MFA (CIAM off): More -> My profile and settings -> two-step
     * verification, its switch turned off and confirmed; [onCode] runs once the code screen is shown
     * and the code sent.
     */
    private fun turningItOff(onCode: (home: SignedInHome, main: MainActivity, settings: MultiFactorAuthenticationFragment, code: VerifyCodeFragment) -> Unit) =
        profileAndSettings(mfaEnabled = true) { home, main ->
            clickRow(home, { main.window.decorView }, main.getString(R.string.mfa_title))

            val settings = waitFor(home, main, MultiFactorAuthenticationFragment::class.java)
            home.waitFor("the enrolled state") { settings.multiFactorEnabledSwitch.isChecked }
            val sent = bank.server().emails().size
            settings.multiFactorEnabledSwitch.isChecked = false
            home.idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            home.idle()
            val code = waitFor(home, main, VerifyCodeFragment::class.java)
            home.waitFor("the code sent") { bank.server().emails().size > sent }
            onCode(home, main, settings, code)
        }

    /** Signed in with the remote config's MFA flag as given (CIAM off): More -> My profile and settings, then [onShown]. */
    private fun profileAndSettings(mfaEnabled: Boolean, onShown: (home: SignedInHome, main: MainActivity) -> Unit) {
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        val signedIn = home.signIn()
        val before: Map<String, Any> = FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() }
        home.setRemoteDefaults(before + ("isCiamEnabled" to "false") + ("isMfaEnabled" to mfaEnabled.toString()))
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
            home.idle()
            main.bottomTabBar.selectedItemId = R.id.tab_more
            home.idle()
            clickRow(home, { main.findViewById(R.id.content) }, main.getString(R.string.my_profile_and_settings))
            onShown(home, main)
        } finally {
            home.setRemoteDefaults(before)
        }
    }

    /** With MFA off in the remote config (CIAM off too), "My profile and settings" lists no two-step verification. */
    @Test
    fun twoStepVerificationIsNotListedWhenTheRemoteConfigTurnsMfaOff() = profileAndSettings(mfaEnabled = false) { home, main ->
        val privacy = main.getString(R.string.manage_privacy_settings)
        home.waitFor("the settings list") { find(main.window.decorView) { it is TextView && it.text.toString() == privacy } != null }
        assertNull(find(main.window.decorView) { it is TextView && it.text.toString() == main.getString(R.string.mfa_title) })
    }

    @Test
    fun twoStepVerificationIsTurnedOffWithTheCodeSentToTheEnrolledAddress() {
        turningItOff { home, main, settings, code ->
            assertTrue(bank.server().emails().last().contains(bank.server().email()))
            code.requireView().findViewById<EditText>(R.id.code)!!.setText(bank.server().lastOneTimeCode())
            home.waitFor("the code screen to close; " + bank.server().emails().last()) {
                fragment(main.supportFragmentManager, VerifyCodeFragment::class.java) == null
            }
            home.waitFor("the switch off") { !settings.multiFactorEnabledSwitch.isChecked }

            // Enrolled again: the switch on picks e-mail, the address gets a code, and the code turns it back on.
            settings.multiFactorEnabledSwitch.isChecked = true
            home.idle()
            waitFor(home, main, SelectMfaContactMethodFragment::class.java).requireView()
                .findViewById<View>(R.id.button_email_fragment_select_mfa_contact_method)!!.performClick()
            home.idle()
            val destination = waitFor(home, main, VerifyDestinationFragment::class.java).requireView()
            destination.findViewById<EditText>(R.id.customer_info)!!.setText(bank.server().email())
            val before2 = bank.server().emails().size
            destination.findViewById<View>(R.id.verify)!!.performClick()
            val enrol = waitFor(home, main, VerifyCodeFragment::class.java)
            // The enrolment sends a code and the code screen, once open, asks for another; the last counts.
            home.waitFor("the enrolment code") { bank.server().emails().size >= before2 + 2 }
            enrol.requireView().findViewById<EditText>(R.id.code)!!.setText(bank.server().lastOneTimeCode())
            home.waitFor("the switch on again") { settings.multiFactorEnabledSwitch.isChecked }
        }
    }

    /** A wrong code to turn it off is refused on the code screen itself (inline, not a dialog), which stays open for another try. */
    @Test
    fun aWrongCodeToTurnItOffIsShownOnTheCodeScreen() {
        turningItOff { home, main, _, code ->
            val right = bank.server().lastOneTimeCode()
            code.requireView().findViewById<EditText>(R.id.code)!!.setText(if (right == "000000") "111111" else "000000")
            val error = code.requireView().findViewById<TextView>(R.id.error_message)!!
            home.waitFor("the refused code") { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
            assertEquals(ErrorCode.TOKEN_IS_INVALID.getDisplayError(main), error.text.toString())
            assertNotNull(fragment(main.supportFragmentManager, VerifyCodeFragment::class.java))
        }
    }
}
