package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import app.ui.u43d
import app.ui.u4c0u4cf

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
         * All text fields default to empty, and device credential fallback stays off unless
         * requested.
         */
        fun createPromptInfo(
            title: String = "",
            subtitle: String = "",
            description: String = "",
            allowDeviceCredential: Boolean = false,
        ): u4c0u4cf.u1c3 =
            u4c0u4cf.u1c3
                .if_()
                .write(title)
                .read(subtitle)
                .write(255)
                .IconCompatParcelizer(description)
                .write(allowDeviceCredential)
                .write()

        /**
         * A null context returns false. Otherwise the device counts as available only when the
         * check with argument 255 returns 0.
         */
        fun isBiometricAvailable(fragment: Context?): Boolean =
            fragment?.let {
                u43d
                    .MediaBrowserCompatCustomActionResultReceiver(it)
                    .IconCompatParcelizer(255) == 0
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
        ): u4c0u4cf =
            u4c0u4cf(
                fragment,
                executor,
                object : u4c0u4cf.if_() {
                    // The base handler runs before onSuccess.
                    override fun IconCompatParcelizer(result: u4c0u4cf.If) {
                        super.IconCompatParcelizer(result)
                        onSuccess()
                    }

                    // The error is logged with its code and message before the code reaches
                    // onError.
                    override fun MediaBrowserCompatCustomActionResultReceiver(
                        errorCode: Int,
                        errString: CharSequence,
                    ) {
                        super.MediaBrowserCompatCustomActionResultReceiver(errorCode, errString)
                        Logger3.forTag(TAG).error(
                            "onAuthenticationError: $errString - ErrorCode $errorCode ",
                        )
                        onError(errorCode)
                    }

                    // This override is the only place onCancel is invoked.
                    override fun write() {
                        super.write()
                        onCancel()
                    }
                },
            )
    }
}
