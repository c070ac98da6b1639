package app.ui

import javax.inject.Inject

/**
 * View model over [FingerprintManager] for the biometric sign-in toggle. Confirmation is needed
 * while the terms prompt is still due.
 */
class FingerprintManager2 @Inject constructor(private val manager: FingerprintManager) : BaseViewModel() {
    val isEnabled: Boolean get() = manager.isFingerprintAccepted

    val isConfirmed: Boolean get() = manager.needsTermsPrompt()

    fun saveEnabled() = manager.enableFingerprint()

    fun disable() = manager.disableFingerprint()
}
