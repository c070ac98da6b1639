/*
 * Backs the username-and-password sign-in step. Each typed username or password is mirrored into
 * the shared SecureLoginViewModel.pair and into the matching name or password callback of the
 * current node, and proceed then hands control back through nodeCallback. Lookup helpers check a
 * username against stored accounts and biometric entries. setRememberMe saves the choice and
 * reports it as a sign-in page event. When no node is current, updates still reach the shared pair
 * but no callback.
 */
package app.ui

import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.forgerock.android.auth.callback.NameCallback
import org.forgerock.android.auth.callback.PasswordCallback

class IdPasswordViewModel(
    private val nodeCallback: NodeCallback
) : BaseViewModel() {
    companion object {
        private val TAG = "IdPasswordViewModel"
        fun tag() = TAG
    }
    /**
     * Both values start false, and the reference itself cannot be reassigned.
     */
    val flags: FlagPair = FlagPair(false, false)

    /**
     * A username counts as known only when some stored account id equals it exactly, so an empty
     * store always gives false.
     */
    fun isKnownAccount(username: String): Boolean {
        return CredentialStore.accounts().any { it.id == username }
    }

    /**
     * Every false value takes the else branch, so the store is written on both paths before the
     * event is tracked with the new value.
     */
    fun setRememberMe(rememberMe: Boolean) {
        if (rememberMe) {
            CredentialStore.setRememberMe(true)
            Logger.forTag(
                    TAG
                )
                .debug("Remember me")
        } else if (!rememberMe) {
            Logger.forTag(
                    TAG
                )
                .debug("Don't remember me")
            CredentialStore.setRememberMe(false)
        }
        MobileSecureSdk.pageEvents.track(
            ActionEvents.create(
                Action.SignIn.RememberMeChanged(rememberMe),
                Page.SIGN_IN
            )
        )
    }

    fun updateUsername(username: String) {
        // copy replaces only the username and keeps the stored password, so the pair stays in step
        // with the form field.
        SecureLoginViewModel.pair = SecureLoginViewModel.pair.copy(first = username)
        nodeCallback.currentNode()?.getCallback(NameCallback::class.java)?.let { nameCallback ->
            nameCallback.setName(username)
        }
    }

    /**
     * Returns null when no account is stored, and otherwise the first entry in the order
     * CredentialStore.accounts() lists them.
     */
    fun firstAccount(): UserAccount? {
        val accounts = CredentialStore.accounts().takeIf { CredentialStore.accounts().isNotEmpty() }
        return accounts?.get(0)
    }

    fun updatePassword(password: String) {
        SecureLoginViewModel.pair = SecureLoginViewModel.pair.copy(second = password)
        nodeCallback.currentNode()?.getCallback(PasswordCallback::class.java)?.let { passwordCallback ->
            passwordCallback.setPassword(password.toCharArray())
        }
    }

    fun isBiometricUser(username: String): Boolean {
        return CredentialStore.biometrics().any { it.id == username }
    }

    fun hasBiometricUser(username: String): Boolean {
        return CredentialStore.biometrics().any { it.id == username }
    }

    fun proceed(rememberMe: Boolean) {
        nodeCallback.proceed(rememberMe)
    }

    /**
     * The registration event is sent inside a coroutine on Dispatchers.IO, so startAuth returns at
     * once without waiting for the send.
     */
    fun startAuth(applicationId: String, applicationVersion: String) {
        MainDispatcher.launch(Dispatchers.IO) {
            AuthTokenManager.sendEvent(
                AuthTokenManager.AuthEvent.registration,
                applicationId,
                applicationVersion
            )
        }
    }
}
