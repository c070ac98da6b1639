package ca.teldelor.MobileBanking.shell

import android.view.View
import app.ui.ConsentManager
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.lansano.otpublishers.headless.R
import com.medallia.digital.mobilesdk.MedalliaDigital
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J68 consent from the start: the consent banner comes up on the launcher screen before the sign-in
 * form (SignedInHome allows all there); each choice, there and later in the preference centre
 * (More -> My profile and settings -> Privacy settings), is broadcast as "OTConsentUpdated" and the
 * app re-applies it to analytics (Adobe privacy status) and surveys (the Medallia intercept).
 */
@RunWith(RobolectricTestRunner::class)
class J68ConsentTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun consentIsAskedBeforeSignInAndReappliedOnEachChoice() {
        MedalliaDigital.disableIntercept()
        val more = MoreHarness(bank)
        assertFalse(ConsentManager.sdk().shouldShowBanner())
        assertEquals(MobilePrivacyStatus.OPT_IN, MobileCore.privacyStatus())
        assertTrue(MedalliaDigital.interceptEnabled())

        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        val profile = more.waitForScreen(ProfileLandingFragment::class.java)
        fun choose(button: Int) {
            more.tap(MoreRoutes.COOKIE_SETTINGS, profile)
            more.home.waitFor("the preference centre") {
                more.activity.supportFragmentManager.findFragmentByTag("OT_PC")?.view != null
            }
            more.activity.supportFragmentManager.findFragmentByTag("OT_PC")!!.requireView().findViewById<View>(button)!!.performClick()
            more.home.waitFor("the centre to close") { more.activity.supportFragmentManager.findFragmentByTag("OT_PC") == null }
        }
        choose(R.id.btn_reject_PC)
        assertEquals(MobilePrivacyStatus.OPT_OUT, MobileCore.privacyStatus())
        assertFalse(MedalliaDigital.interceptEnabled())

        choose(R.id.btn_allow_all)
        assertEquals(MobilePrivacyStatus.OPT_IN, MobileCore.privacyStatus())
        assertTrue(MedalliaDigital.interceptEnabled())
    }
}
