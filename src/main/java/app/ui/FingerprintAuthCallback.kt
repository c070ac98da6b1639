/*
 * Wraps the platform fingerprint callback so subclasses get three outcomes: onSuccess with the
 * crypto object, onResult with a terminal flag, and onCancel. startAuthentication starts a scan
 * with a new CancellationSignal, which cancel and finalize later use to stop it.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
abstract class FingerprintAuthCallback(val context: Context) :
    FingerprintManager.AuthenticationCallback() {

    companion object {
        const val INVALID = -1
    }

    private var signal: CancellationSignal? = null

    fun startAuthentication(manager: FingerprintManager, crypto: FingerprintManager.CryptoObject) {
        signal = CancellationSignal()

        // Without the permission it returns silently and no callback ever fires. The signal is
        // still created first, so a later cancel has a signal to act on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
            PackageManager.PERMISSION_GRANTED) {
            return
        }

        manager.authenticate(crypto, signal, 0, this, null)
    }

    open fun cancel() {
        signal?.cancel()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Cancellation goes to onCancel instead of being reported as an error, and every other
        // error is reported as terminal.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            onCancel()
        } else {
            onResult(true, errorCode, errString)
        }
    }

    override fun onAuthenticationFailed() {
        // A rejected finger is reported as terminal with code INVALID, which is -1.
        onResult(true, INVALID, "Finger print is invalid")
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        // Help messages are reported as non-terminal, so the caller can keep the scan running.
        onResult(false, helpCode, helpString)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        onSuccess(result.cryptoObject)
    }

    abstract fun onSuccess(crypto: FingerprintManager.CryptoObject)
    abstract fun onResult(terminal: Boolean, code: Int, message: CharSequence)
    abstract fun onCancel()

    @Suppress("Unused")
    protected fun finalize() {
        cancel()
    }
}
