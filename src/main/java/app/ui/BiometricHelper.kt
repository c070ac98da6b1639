package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

/**
 * Utility for handling biometric authentication prompts.
 */
class BiometricHelper {
    /**
     * Factory for creating biometric prompt info, availability checks, and prompt instances.
     */
    companion object PromptFactory {
        private val TAG = "BiometricUtil"

        /**
         * The prompt needs a non-empty title, and a non-empty negative button text unless device
         * credential fallback is on, so neither has a default. The subtitle defaults to empty, and
         * device credential fallback stays off unless requested.
         */
        fun createPromptInfo(
            title: String,
            subtitle: String = "",
            negativeButtonText: String,
            allowDeviceCredential: Boolean = false,
        ): BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo
                .Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(
                    if (allowDeviceCredential) 255 or BiometricManager.Authenticators.DEVICE_CREDENTIAL else 255,
                )
                .apply { if (!allowDeviceCredential) setNegativeButtonText(negativeButtonText) }
                .setConfirmationRequired(false)
                .build()

        /**
         * A null context returns false. Otherwise the device counts as available only when the
         * check with argument 255 returns 0.
         */
        fun isBiometricAvailable(fragment: Context?): Boolean =
            fragment?.let {
                BiometricManager
                    .from(it)
                    .canAuthenticate(255) == 0
            } ?: false

        /**
         * Creates a biometric prompt with callback.
         *
         * @param fragment The fragment that hosts the biometric prompt
         * @param executor The executor to run the callbacks
         * @param onError Callback with the error code when authentication reports an error
         * @param onSuccess Callback when authentication succeeds
         */
        fun createPrompt(
            fragment: Fragment,
            executor: Executor,
            onError: (Int) -> Unit = {},
            onSuccess: () -> Unit = {},
            onCancel: () -> Unit = {},
        ): BiometricPrompt =
            BiometricPrompt(
                fragment,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // The base handler runs before onSuccess.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        onSuccess()
                    }

                    // The error is logged with its code and message before the code reaches
                    // onError.
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence,
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        Logger.forTag(TAG).error(
                            "onAuthenticationError: $errString - ErrorCode $errorCode ",
                        )
                        onError(errorCode)
                        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                        ) {
                            onCancel()
                        }
                    }

                    // A rejected attempt leaves the prompt open; cancellation is reported by onAuthenticationError.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                    }
                },
            )
    }
}
