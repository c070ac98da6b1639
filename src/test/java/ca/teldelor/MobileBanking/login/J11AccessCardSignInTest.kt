package ca.teldelor.MobileBanking.login

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment
import ca.teldelor.MobileBanking.login.views.BankLoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shared.ForgotAccessPhraseDialog

/**
 * J11 from the start: the access-card screen (BankLoginActivity) opened by the sign-in of a customer
 * whose profile is linked to no card (as in J10), in its own layout (the bank's sign-in, CIAM off in
 * the remote config). Its pre-login Contact us button opens its ContentActivity screen,
 * "forgot" opens the forgot-phrase dialog, and the card and phrase entered with "remember" on sign in
 * against the bank server stand-in (BankLoginViewModel) and go on to the signed-in home (or its
 * campaign first); the screen opened again shows the remembered card. Its ABM button opens the
 * ABM locator (ContentActivity "abmLocator").
 */
@RunWith(RobolectricTestRunner::class)
class J11AccessCardSignInTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @Test
    fun theAccessCardSignsInWithItsPhrase() {
        val home = SignedInHome(bank)
        bank.server().unlinkAccessCard()
        val login = home.enterCode()
        val config = FirebaseRemoteConfig.getInstance()
        val before: Map<String, Any> = config.all.mapValues { it.value.asString() }
        try {
            val controller = home.openAccessCardScreen(login, before)
            shadowOf(login.get()).nextStartedActivity
            val intent = controller.intent
            val screen = controller.get()

            screen.findViewById<View>(R.id.contact_link)!!.performClick()
            val contact = shadowOf(screen).nextStartedActivity
            assertEquals(ContentActivity::class.java.name, contact.component!!.className)
            assertEquals("contact_us", contact.getStringExtra("c.m.m.i.extra"))
            home.idle() // the buttons take one click at a time
            screen.findViewById<View>(R.id.abm_link)!!.performClick()
            home.waitFor("the ABM locator") { shadowOf(screen).peekNextStartedActivity() != null }
            val abm = shadowOf(screen).nextStartedActivity
            assertEquals("abmLocator", abm.getStringExtra("c.m.m.i.extra"))
            val locator = Robolectric.buildActivity(ContentActivity::class.java, abm).setup()
            home.waitFor("the locator") { locator.get().supportFragmentManager.fragments.any { f -> f is AbmLocatorFragment || f.childFragmentManager.fragments.any { it is AbmLocatorFragment } } }
            locator.pause().stop().destroy()
            home.idle()
            screen.findViewById<View>(R.id.forgot_pwd)!!.performClick()
            home.idle()
            assertTrue(screen.supportFragmentManager.fragments.any { it is ForgotAccessPhraseDialog })

            home.submitAccessCard(screen, remember = true)
            home.waitFor("the signed-in home or its campaign") {
                shadowOf(screen).peekNextStartedActivity() != null || screen.supportFragmentManager.findFragmentByTag("campaign") != null
            }
            shadowOf(screen).peekNextStartedActivity()?.let { assertEquals(MainActivity::class.java.name, it.component!!.className) }
            controller.pause().stop().destroy()

            // Remembered: the access card screen opened again shows the card, with "remember" on.
            val again = Robolectric.buildActivity(BankLoginActivity::class.java, intent).setup()
            home.idle()
            assertEquals(bank.server().cardNumber(), again.get().findViewById<EditText>(R.id.access_number_edit)!!.text.toString())
            assertTrue(again.get().findViewById<SwitchCompat>(R.id.remember_switch)!!.isChecked)
            again.pause().stop().destroy()
        } finally {
            home.setRemoteDefaults(before)
            login.pause().stop().destroy()
        }
    }

    /**
     * The bank's own sign-in form refuses what it can before asking the bank: a card number one digit
     * short is refused when the field is left and keeps sign-in off. A wrong phrase is refused by the
     * bank in a dialog (not the banner of J10's linking layout), and its OK clears the phrase; the right
     * phrase then signs in from the same screen.
     */
    @Test
    fun aShortCardNumberAndAWrongPhraseAreRefusedOnTheBanksSignIn() {
        val home = SignedInHome(bank)
        bank.server().unlinkAccessCard()
        val login = home.enterCode()
        val before: Map<String, Any> = FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() }
        try {
            val controller = home.openAccessCardScreen(login, before)
            val screen = controller.get()
            val number = screen.findViewById<EditText>(R.id.access_number_edit)!!
            val phrase = screen.findViewById<EditText>(R.id.pwd_edit)!!
            number.requestFocus()
            number.setText(bank.server().cardNumber().dropLast(1))
            phrase.requestFocus()
            phrase.setText(bank.server().password())
            home.idle()
            assertEquals(screen.getString(R.string.empty_access_card_error), screen.errorLabel.text.toString())
            assertFalse(screen.loginButton.isEnabled)

            home.submitAccessCard(screen, "Wrong-Phrase-1")
            val refused = screen.getString(R.string.Service_Error_incorrectAuthenticationCredentials)
            home.waitFor("the refusal") {
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                    ?.findViewById<TextView>(android.R.id.message)?.text?.toString() == refused
            }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            home.idle()
            assertEquals("", phrase.text.toString())
            assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })

            // The right phrase on the same screen signs in (the app status the refusal cleared is asked for again).
            home.submitAccessCard(screen)
            home.waitFor("the signed-in home or its campaign") {
                shadowOf(screen).peekNextStartedActivity() != null || screen.supportFragmentManager.findFragmentByTag("campaign") != null
            }
            home.idle()
            // The refused try's action does not run again with it: no second sign-in asks for the terms again.
            assertNull(screen.supportFragmentManager.findFragmentByTag("terms_and_conditions"))
            controller.pause().stop().destroy()
        } finally {
            home.setRemoteDefaults(before)
            login.pause().stop().destroy()
        }
    }
}
