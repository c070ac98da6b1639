package ca.teldelor.MobileBanking.more

import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.FingerprintToggleFragment
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import ca.teldelor.MobileBanking.testing.enrolFingerprint
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * J47 fingerprint sign-in on and off from the start, on a device with an enrolled fingerprint and a
 * screen lock: More tab -> My profile and settings -> Fingerprint; the switch turns biometric
 * sign-in off at once, and on again once the customer agrees. With no fingerprint left on the
 * device by then, agreeing is refused with a notice and the setting closes, sign-in staying off.
 */
@RunWith(RobolectricTestRunner::class)
class J47FingerprintTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun theSwitchTurnsFingerprintSignInOffAndOn() {
        enrolFingerprint()
        MobileSecureSdk.updateBiometricDisabled(false)

        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.tap(MoreRoutes.FINGERPRINT, more.waitForScreen(ProfileLandingFragment::class.java))
        val dialog = more.waitForScreen(FingerprintToggleFragment::class.java).requireView()
        val switch = dialog.findViewById<SwitchCompat>(R.id.toggle_enabled)!!
        assertTrue(switch.isChecked)

        switch.performClick()
        more.home.idle()
        assertTrue(MobileSecureSdk.biometricDisabled)

        switch.performClick()
        more.home.idle()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.agree_button)!!.visibility)
        assertTrue(MobileSecureSdk.biometricDisabled)
        dialog.findViewById<View>(R.id.agree_button)!!.performClick()
        more.home.idle()
        assertFalse(MobileSecureSdk.biometricDisabled)
    }

    @Test
    fun agreeingWithNoFingerprintLeftKeepsItOff() {
        val app = enrolFingerprint()
        MobileSecureSdk.updateBiometricDisabled(false)

        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.tap(MoreRoutes.FINGERPRINT, more.waitForScreen(ProfileLandingFragment::class.java))
        val dialog = more.waitForScreen(FingerprintToggleFragment::class.java).requireView()
        val switch = dialog.findViewById<SwitchCompat>(R.id.toggle_enabled)!!
        switch.performClick()
        more.home.idle()
        assertTrue(MobileSecureSdk.biometricDisabled)

        // The customer removes the device's fingerprints while the setting is open, then turns it on.
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setDefaultFingerprints(0)
        switch.performClick()
        more.home.idle()
        dialog.findViewById<View>(R.id.agree_button)!!.performClick()
        more.home.idle()
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.fingerprint_no_prints_enrolled),
            notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        more.home.idle()
        assertNull(more.shown(FingerprintToggleFragment::class.java))
        assertTrue(MobileSecureSdk.biometricDisabled)
    }
}
