package app.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.Stage
import org.forgerock.android.auth.Node

/**
 * Biometric sign-in helper: shows the biometric prompt for a stored username
 * and keeps [CredentialStore] in sync with the SDK's biometric flag.
 */
class BiometricSignInHelper {

    companion object {
        private const val TAG = "SignInBiometricManager"

        /**
         * Stores the current username when [isBiometricsAllowed] is set and no
         * biometric flag is stored yet, then stores the flag.
         */
        fun updateCredentialStore(isBiometricsAllowed: Boolean) {
            // Only the username is used; the second component is discarded.
            val (username, _) = SecureLoginViewModel
                .pair
            // Store the username
            if (isBiometricsAllowed && username.isNotEmpty() && !CredentialStore.isBiometricsAllowed) {
                CredentialStore.storeUsername(username)
            }

            // Store the biometric flag
            CredentialStore.storeIsBiometricsAllowed(isBiometricsAllowed)
        }
    }

    /**
     * Present a biometric prompt to the user.
     *
     * @param fragment The host fragment (for prompt context)
     * @param idText Stored username whose password is looked up on success
     * @param onError Called with the error code when the biometric system returns an error
     * @param onSuccess Called with the stored password when biometric authentication
     *                  succeeds and a password is stored for [idText]
     */
    fun askForSignInWithBiometric(
        fragment: Fragment,
        idText: String,
        onError: (Int) -> Unit = {},
        onSuccess: (String) -> Unit = {},
    ) {
        val logger = Logger.tag(TAG)
        logger.log("askForSignInWithBiometric: BIO_PROMPT_SIGN_IN")

        val executor = ContextCompat.getMainExecutor(fragment.requireContext())

        // Null error codes are dropped, so onError only ever receives a code. The third callback
        // does nothing.
        BiometricHelper.createPromptInfo(
            title = fragment.resources.getString(
                com.teldelor.mobile.sdk.secure.R.string.sign_in_biometric_prompt_title
            ),
            subtitle = fragment.resources.getString(
                com.teldelor.mobile.sdk.secure.R.string.sign_in_biometric_prompt_subtitle
            ),
            negativeButtonText = fragment.resources.getString(
                com.teldelor.mobile.sdk.secure.R.string.sign_in_biometric_prompt_action_cancel
            )
        ).also { promptInfo ->
            BiometricHelper.createPrompt(
                fragment,
                executor,
                { errCode -> errCode?.let { onError(it) } },
                {
                    // If no password is stored for idText, a successful prompt ends silently and
                    // neither callback fires.
                    val password = CredentialStore.readPassword(idText)
                    if (password != null) {
                        onSuccess(password)
                    }
                },
                {
                }
            ).authenticate(promptInfo)
        }
    }

    // ──────────────────────────────────────────────────────────────── //
    // Observer binding
    // ──────────────────────────────────────────────────────────────── //

    /**
     * Observe the SDK's biometric flag, update [CredentialStore] with each
     * non-null value and call [onReset] when the flag is set while [node]
     * is at the UsernamePassword stage.
     *
     * @param viewLifecycleOwner the fragment's `viewLifecycleOwner`
     * @param node the current node, if any
     * @param onReset called when the flag is set at the UsernamePassword stage
     */
    fun observeSignInResult(
        viewLifecycleOwner: LifecycleOwner,
        node: Node?,
        onReset: () -> Unit = {},
    ) {
        // LiveData delivers the latest value again to each new view lifecycle, so the store update
        // can repeat for the same value.
        MobileSecureSdk.biometricState.observe(viewLifecycleOwner) { isBiometricsAllowed ->
            if (isBiometricsAllowed == null) return@observe
            // Null values return before anything is written to CredentialStore.
            updateCredentialStore(isBiometricsAllowed)

            // The node captured when observation starts is checked, not one current when the value
            // arrives. A null node means onReset never fires.
            val stageName = node?.stage
            if (isBiometricsAllowed && stageName == Stage.UsernamePassword.stageName) {
                onReset()
            }
        }
    }
}
