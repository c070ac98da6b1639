package ca.teldelor.MobileBanking.login

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ui.BankingApiClient
import app.ui.ToursRepository
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.fragments.more.FingerprintToggleFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.enrolFingerprint
import ca.teldelor.MobileBanking.testing.shownIn
import ca.teldelor.MobileBanking.tours.data.Tour
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J12 the fingerprint enrolment prompt after an access-card sign-in, on a device with an enrolled
 * fingerprint and a screen lock: MainActivity offers fingerprint sign-in for the card when it has
 * shown no MFA prompt (here the bank's MFA service is down, so the customer's MFA settings can't be
 * read); "Yes" opens the fingerprint setting on the More tab through its internal link.
 */
@RunWith(RobolectricTestRunner::class)
class J12FingerprintPromptTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun theEnrolmentPromptOpensTheFingerprintSetting() {
        val app = enrolFingerprint()
        ToursRepository(app).markViewed(Tour.NOTIFICATIONS_AND_ALERTS)
        bank.server().stopMfaService()

        val home = SignedInHome(bank)
        // The prompt names the access card of the sign-in, so the customer signs in with the card
        // (the bank's sign-in, as in J11).
        bank.server().unlinkAccessCard()
        val login = home.enterCode()
        val config = FirebaseRemoteConfig.getInstance()
        val before: Map<String, Any> = config.all.mapValues { it.value.asString() }
        val main: Intent
        try {
            val card = home.openAccessCardScreen(login, before)
            val screen = card.get()
            home.submitAccessCard(screen)
            home.waitFor("the signed-in home") { shadowOf(screen).peekNextStartedActivity() != null }
            main = shadowOf(screen).nextStartedActivity
            card.pause().stop().destroy()
        } finally {
            home.setRemoteDefaults(before)
            login.pause().stop().destroy()
        }
        BankingApiClient.setInstance(null)
        val controller = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val activity = controller.get()
        home.waitFor("the fingerprint prompt") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.enable_fingerprint_prompt_message)
        }
        while (shadowOf(activity).nextStartedActivity != null) Unit
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        home.waitFor("the internal link") { shadowOf(activity).peekNextStartedActivity() != null }
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, link.component?.className)
        controller.pause().newIntent(link).resume()
        home.waitFor("the fingerprint setting") { shownIn(activity, FingerprintToggleFragment::class.java) != null }
        assertEquals(R.id.tab_more, activity.bottomTabBar.selectedItemId)
    }
}
