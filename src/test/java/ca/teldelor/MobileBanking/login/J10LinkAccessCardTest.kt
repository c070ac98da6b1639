package ca.teldelor.MobileBanking.login

import android.app.Activity
import android.content.Intent
import app.ui.LoginFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.login.views.BankLoginActivity
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * J10 from the start: the demo customer's sign-in profile is linked to no access card
 * (unlinkAccessCard), so after the journey's code LoginActivity's link check (LinkUserUseCase,
 * v1/mobile/login) answers "not linked" and opens BankLoginActivity for a result; the access card
 * and phrase entered there link the profile, and the sign-in ends in MainActivity. A wrong phrase is refused on that screen; cancelling it returns to the form.
 */
@RunWith(RobolectricTestRunner::class)
class J10LinkAccessCardTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    /** Signs in an unlinked customer; gives the login screen and the intent of the access-card screen it opened. */
    private fun openAccessCardSignIn(home: SignedInHome): Pair<ActivityController<LoginActivity>, Intent> {
        bank.server().unlinkAccessCard()
        val login = home.enterCode()
        home.waitFor("the access card screen") { shadowOf(login.get()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(login.get()).nextStartedActivityForResult
        shadowOf(login.get()).nextStartedActivity // the same start, in the list of plain starts
        assertEquals(BankLoginActivity::class.java.name, started.intent.component!!.className)
        return login to started.intent
    }

    private fun submit(home: SignedInHome, intent: Intent, phrase: String): BankLoginActivity {
        val screen = Robolectric.buildActivity(BankLoginActivity::class.java, intent).setup().get()
        // A card not signed in with before asks for the terms first.
        home.submitAccessCard(screen, phrase)
        home.idle()
        return screen
    }

    @Test
    fun theAccessCardSignInLinksTheProfileAndOpensMainActivity() {
        val home = SignedInHome(bank)
        val (login, intent) = openAccessCardSignIn(home)
        try {
            val screen = submit(home, intent, bank.server().password())
            home.waitFor("the access card screen to finish") { screen.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            shadowOf(login.get()).receiveResult(intent, Activity.RESULT_OK, null)
            home.waitFor("MainActivity") { shadowOf(login.get()).peekNextStartedActivity() != null }
            val next = shadowOf(login.get()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
        } finally {
            // Closed, so its screens stop observing the process-wide sign-in events of later tests.
            login.pause().stop().destroy()
        }
    }

    @Test
    fun aWrongPhraseKeepsTheScreenOpenAndCancellingReturnsToTheSignInForm() {
        val home = SignedInHome(bank)
        val (login, intent) = openAccessCardSignIn(home)
        try {
            val screen = submit(home, intent, "Wrong-Phrase-1")
            home.waitFor("the refused phrase") { screen.errorBannerText.isNotEmpty() }
            assertTrue(!screen.isFinishing)
            shadowOf(login.get()).receiveResult(intent, Activity.RESULT_CANCELED, null)
            home.waitFor("the sign-in form again") {
                (login.get().supportFragmentManager.findFragmentByTag("ciamfragment") as LoginFragment).node?.stage == "UsernamePassword"
            }
            assertNull(shadowOf(login.get()).peekNextStartedActivity())
        } finally {
            login.pause().stop().destroy()
        }
    }
}
