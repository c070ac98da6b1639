package app.ui

/**
 * What the sign-in screens keep about their users, over the SDK's stored preferences
 * (CredentialStore2): the user names signed in with (remember me), the biometric secrets, the
 * biometric choice, and this run's sign-in state.
 */
object CredentialStore {
    /** A sign-in has started and not yet ended. */
    var isPending: Boolean = false

    /** The sign-in screens are in use since the last reset. */
    var isActive: Boolean = false

    /** Remember me is on. */
    val isSaved: Boolean
        get() = CredentialStore2.isRememberMe()

    /** Biometric sign-in is accepted; null when the user was never asked. */
    val isEnabled: Boolean?
        get() = CredentialStore2.isBiometricAccepted()

    /** The user was asked about biometric sign-in; null when that is not known. */
    val isPrompted: Boolean?
        get() = CredentialStore2.isBiometricAccepted()?.let { true }

    val accounts: List<UserAccount>
        get() = CredentialStore2.readIds()

    fun accounts(): List<UserAccount> = CredentialStore2.readIds()

    fun biometrics(): List<BioMetricCredentials> = CredentialStore2.readCredentials()

    fun credentials(): List<BioMetricCredentials> = CredentialStore2.readCredentials()

    fun rememberMeEnabled(): Boolean = CredentialStore2.isRememberMe()

    fun setRememberMe(rememberMe: Boolean) = CredentialStore2.setRememberMe(rememberMe)

    fun biometricEnabled(): Boolean? = CredentialStore2.isBiometricAccepted()

    fun save(userId: String, biometric: Boolean) = CredentialStore2.saveId(userId, biometric)

    fun saveUsername(userId: String) = CredentialStore2.moveIdToFront(userId)

    fun saveCredential(userId: String, secret: String) = CredentialStore2.saveCredential(userId, secret)

    fun remove(userId: String) {
        CredentialStore2.removeSavedId(userId)
        CredentialStore2.removeCredential(userId)
    }

    /** The biometric sign-in choice as stored (see BiometricSignInHelper.updateCredentialStore). */
    val isBiometricsAllowed: Boolean
        get() = CredentialStore2.isBiometricAccepted() == true

    fun storeIsBiometricsAllowed(allowed: Boolean) = CredentialStore2.setBiometricAccepted(allowed)

    fun storeUsername(userId: String) = CredentialStore2.saveId(userId, true)

    /** The secret stored for biometric sign-in of [userId], or null. */
    fun readPassword(userId: String): String? = CredentialStore2.findCredentialValue(userId)

    fun reset() {
        isPending = false
        isActive = false
    }
}
