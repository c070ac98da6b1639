package ca.teldelor.MobileBanking.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.ui.BankingApiClient
import app.ui.MfaChannelFragment
import app.ui.MoreFragment
import app.ui.OneTimePasswordFragment
import app.ui.SignInFragment
import app.ui.ToursRepository
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.more.FingerprintToggleFragment
import ca.teldelor.MobileBanking.login.views.BankLoginActivity
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.more.tapListRow
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.enrolFingerprint
import ca.teldelor.MobileBanking.testing.shownIn
import ca.teldelor.MobileBanking.tours.data.Tour
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * J12 biometric sign-in with the access card, from the start: the customer signs in with the card
 * and phrase (the bank's sign-in, as in J11, "remember" off), answers Yes to MainActivity's
 * fingerprint prompt and turns fingerprint sign-in on in its setting (FingerprintManager keeps the
 * card and its phrase for biometric sign-in), logs out on the More tab, signs in again and, on the
 * access card screen that now shows the card, is signed in by a recognised fingerprint
 * (FingerprintPresenter, the stored phrase read back by BankLoginViewModel) into MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class J12FingerprintSignInTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private val home = SignedInHome(bank)
    private val config = FirebaseRemoteConfig.getInstance()
    private val ciam: Map<String, Any> = config.all.mapValues { it.value.asString() }

    private fun mainStartedBy(card: ActivityController<BankLoginActivity>): Intent {
        home.waitFor("the signed-in home") { shadowOf(card.get()).peekNextStartedActivity() != null }
        return shadowOf(card.get()).nextStartedActivity.also { card.pause().stop().destroy() }
    }

    private fun okOn(message: Int) {
        val text = ApplicationProvider.getApplicationContext<Context>().getString(message)
        home.waitFor("the dialog \"$text\"") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        home.idle()
    }

    @Test
    fun aFingerprintSignsInWithTheEnrolledCard() {
        try {
            signInEnrolLogOutAndSignInByFingerprint()
        } finally {
            home.setRemoteDefaults(ciam)
        }
    }

    /** Fingerprint sign-in is offered for a card only once enrolled, not for every remembered card. */
    @Test
    fun aRememberedCardIsNotOfferedFingerprintSignInBeforeEnrolment() {
        val app = enrolFingerprint()
        bank.server().unlinkAccessCard()
        val login = home.enterCode()
        try {
            val card = home.openAccessCardScreen(login, ciam)
            home.submitAccessCard(card.get(), remember = true)
            mainStartedBy(card)

            val again = Robolectric.buildActivity(BankLoginActivity::class.java, Intent(app, BankLoginActivity::class.java)).setup()
            home.idle()
            assertEquals(bank.server().cardNumber(), again.get().findViewById<EditText>(R.id.access_number_edit)!!.text.toString())
            assertNull(again.get().loadingDialog)
            again.pause().stop().destroy()
        } finally {
            home.setRemoteDefaults(ciam)
            login.pause().stop().destroy()
        }
    }

    private fun signInEnrolLogOutAndSignInByFingerprint() {
        val app = enrolFingerprint()
        ToursRepository(app).markViewed(Tour.NOTIFICATIONS_AND_ALERTS)
        bank.server().stopMfaService()
        bank.server().unlinkAccessCard()

        // Signed in with the card and its phrase.
        val login = home.enterCode()
        val card = home.openAccessCardScreen(login, ciam)
        home.submitAccessCard(card.get())
        val first = mainStartedBy(card)
        login.pause().stop().destroy()

        // Enrolled at the prompt: Yes, the setting turned on, agreed and confirmed.
        BankingApiClient.setInstance(null)
        val main = Robolectric.buildActivity(MainActivity::class.java, first).setup()
        okOn(R.string.enable_fingerprint_prompt_message)
        home.waitFor("the internal link") { shadowOf(main.get()).peekNextStartedActivity() != null }
        val link = generateSequence { shadowOf(main.get()).nextStartedActivity }.last()
        main.pause().newIntent(link).resume()
        home.waitFor("the fingerprint setting") { shownIn(main.get(), FingerprintToggleFragment::class.java)?.view != null }
        val setting = shownIn(main.get(), FingerprintToggleFragment::class.java)!!
        setting.requireView().findViewById<SwitchCompat>(R.id.toggle_enabled)!!.isChecked = true
        setting.requireView().findViewById<View>(R.id.agree_button)!!.performClick()
        okOn(R.string.fingerprint_enable_message)
        okOn(R.string.fingerprint_enabled_message)
        setting.dismiss()
        home.idle()

        // Logged out on the More tab.
        home.setRemoteDefaults(ciam)
        // Back from My profile and settings (where the link opened the setting) to the More list.
        main.get().onBackPressedDispatcher.onBackPressed()
        home.idle()
        val more = main.get().supportFragmentManager.findFragmentById(R.id.content) as MoreFragment
        tapListRow(home, more, app.getString(R.string.logout))
        assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
        main.pause().stop().destroy()

        // Signed in again: the card screen shows the card and asks for the fingerprint, which signs in.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup()
        var typed = false
        home.waitFor("the access card screen") {
            // As in J14: the consent banner and the terms if asked, the form, the texted code.
            val fm = again.get().supportFragmentManager
            fm.findFragmentByTag("OT_BANNER")?.view?.findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)?.performClick()
            fm.findFragmentByTag("termsandconditions")?.view?.findViewById<View>(R.id.agree_button)?.performClick()
            val step = home.step(again.get())
            val view = step?.view
            when {
                view == null -> {}
                step is SignInFragment && !typed -> {
                    typed = true
                    view.findViewById<TextView>(R.id.edit_name_callback)!!.text = bank.server().loginId()
                    view.findViewById<TextView>(R.id.edit_password_callback)!!.text = bank.server().password()
                    view.findViewById<View>(R.id.signIn)!!.performClick()
                }
                step is MfaChannelFragment -> view.findViewById<View>(R.id.mobile_channel)!!.performClick()
                step is OneTimePasswordFragment && view.findViewById<TextView>(R.id.password)!!.text.isEmpty() ->
                    view.findViewById<TextView>(R.id.password)!!.text = bank.server().lastOneTimeCode()
            }
            shadowOf(again.get()).peekNextStartedActivityForResult() != null
        }
        try {
            val second = home.openAccessCardScreen(again, ciam)
            assertEquals(bank.server().cardNumber(), second.get().findViewById<EditText>(R.id.access_number_edit)!!.text.toString())
            home.waitFor("the fingerprint dialog") { second.get().loadingDialog?.isShowing == true }
            Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).authenticationSucceeds()
            home.agreeToAccessCardTerms(second.get())
            assertEquals(MainActivity::class.java.name, mainStartedBy(second).component?.className)
        } finally {
            again.pause().stop().destroy()
        }
    }
}
