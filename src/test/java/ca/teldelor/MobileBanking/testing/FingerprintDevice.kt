package ca.teldelor.MobileBanking.testing

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

/** The test device gets a fingerprint sensor with one enrolled fingerprint, a screen lock, and the app the fingerprint permission. */
fun enrolFingerprint(): Application {
    val app = ApplicationProvider.getApplicationContext<Application>()
    Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
        setIsHardwareDetected(true)
        setDefaultFingerprints(1)
    }
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
    shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
    return app
}
