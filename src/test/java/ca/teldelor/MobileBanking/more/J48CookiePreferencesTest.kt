package ca.teldelor.MobileBanking.more

import android.view.View
import app.ui.ConsentManager
import ca.teldelor.MobileBanking.fragments.more.AnalyticsFragment
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lansano.otpublishers.headless.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J48 cookie and analytics preferences from the start (cookie consent on, the remote-config
 * default): More tab -> My profile and settings -> Privacy settings opens the cookie preference
 * centre; rejecting all withdraws the analytics consent given at sign-in, allowing all gives it back.
 * With cookie consent off, the same list offers the analytics switch instead, and turning it off opts out.
 */
@RunWith(RobolectricTestRunner::class)
class J48CookiePreferencesTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun thePreferenceCentreWithdrawsAndGivesConsent() {
        val more = MoreHarness(bank)
        assertTrue(ConsentManager.hasGroupConsent("3"))
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        val profile = more.waitForScreen(ProfileLandingFragment::class.java)
        fun centre(): View {
            more.tap(MoreRoutes.COOKIE_SETTINGS, profile)
            more.home.waitFor("the preference centre") {
                more.activity.supportFragmentManager.findFragmentByTag("OT_PC")?.view != null
            }
            return more.activity.supportFragmentManager.findFragmentByTag("OT_PC")!!.requireView()
        }

        centre().findViewById<View>(R.id.btn_reject_PC)!!.performClick()
        more.home.waitFor("the centre to close") { more.activity.supportFragmentManager.findFragmentByTag("OT_PC") == null }
        assertFalse(ConsentManager.hasGroupConsent("3"))

        centre().findViewById<View>(R.id.btn_allow_all)!!.performClick()
        more.home.idle()
        assertTrue(ConsentManager.hasGroupConsent("3"))
    }

    @Test
    fun withoutCookieConsentTheAnalyticsSwitchOptsOut() {
        val more = MoreHarness(bank)
        val before: Map<String, Any> = FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() }
        more.home.setRemoteDefaults(before + ("isCookieConsentEnabled" to "false"))
        try {
            more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
            more.tap(MoreRoutes.ANALYTICS, more.waitForScreen(ProfileLandingFragment::class.java))
            val toggle = more.waitForScreen(AnalyticsFragment::class.java).toggleSwitch
            assertTrue(toggle.isChecked)
            assertFalse(AnalyticsHelper.isAnonymousTracking(more.activity))

            toggle.isChecked = false
            more.home.idle()
            assertTrue(AnalyticsHelper.isAnonymousTracking(more.activity))
        } finally {
            more.home.setRemoteDefaults(before)
        }
    }
}
