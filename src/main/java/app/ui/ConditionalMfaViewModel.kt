/*
 * Sets callbacks on an authentication node so that its next submission asks for a new OTP code,
 * switches to another method, or retries with a code. Each path also records its choice in the
 * shared static ConditionalMFAViewModel.currentOtpState. When the node is null, every method
 * leaves the node and that state alone, and onDone is not run. Callbacks are always set before
 * onDone runs.
 */
package app.ui

import androidx.lifecycle.ViewModel
import com.teldelor.mobile.sdk.secure.Stage
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.viewmodels.ConditionalMFAViewModel
import org.forgerock.android.auth.Node
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.PasswordCallback

class ConditionalMfaViewModel : ViewModel() {

    /**
     * Readable anywhere but changed only through the two methods below; handleNewCode clears it
     * before doing anything else.
     */
    var attempts: Int = 0
        private set

    fun incrementAttempts() { attempts++ }
    fun resetAttempts() { attempts = 0 }

    /**
     * Prepare callbacks for a new OTP code request.
     */
    fun handleNewCode(node: Node?) {
        // The reset happens even when the node is null, although the rest of the method is
        // skipped.
        resetAttempts()
        if (node != null) {
            val logStage = node.stage
            Logger.tag(TAG).log("getNewCode: $logStage")
            // Stages are matched by their stageName strings. An unmatched stage changes no
            // callback but still sets the state to NONE below.
            when (node.stage) {
                Stage.OTPTryNew.stageName -> {
                    val confirmationCallback = node.getCallback(ConfirmationCallback::class.java)
                    // Choice index 0 is the same one tryAnotherWay sets; retry selects index 1
                    // instead.
                    confirmationCallback?.selectedIndex = 0
                }

                Stage.OTPCollector.stageName -> {
                    val passwordCallback = node.getCallback(PasswordCallback::class.java)
                    // Fills the password callback with the literal "NONE" rather than a
                    // user-entered code, as tryAnotherWay also does.
                    passwordCallback?.setPassword("NONE".toCharArray())
                }

                Stage.OTPResendRetry.stageName,
                Stage.OTPExpired.stageName -> {
                    val confirmationCallback = node.getCallback(ConfirmationCallback::class.java)
                    confirmationCallback?.selectedIndex = 0
                }
            }

            ConditionalMFAViewModel.currentOtpState = ConditionalMFAViewModel.ConditionalOTPState.NONE
        }
    }

    /**
     * Try another way. Sets the appropriate callback values on the node.
     */
    fun tryAnotherWay(node: Node?, onDone: () -> Unit = {}) {
        if (node != null) {
            // The only branch is else, so every stage takes the same path; the stage is bound only
            // for logging.
            when (val state = node.stage) {
                else -> {
                    Logger.tag(TAG).log("tryAnotherWay:$state")
                    ConditionalMFAViewModel.currentOtpState = ConditionalMFAViewModel.ConditionalOTPState.TRY_ANOTHER_WAY

                    // A confirmation callback wins over a password callback when the node has
                    // both. onDone runs on all three branches.
                    if (node.getCallback(ConfirmationCallback::class.java) != null) {
                        val callback = node.getCallback(ConfirmationCallback::class.java)

                        callback?.selectedIndex = 0

                        onDone.invoke()
                    } else if (node.getCallback(PasswordCallback::class.java) != null) {
                        val callback = node.getCallback(PasswordCallback::class.java)
                        callback?.setPassword("NONE".toCharArray())
                        onDone.invoke()
                    } else {
                        // no callback to set
                        onDone.invoke()
                    }
                }
            }
        }
    }

    /**
     * Retry: requests a new code, or submits the given code.
     */
    fun retry(code: String, node: Node?, onDone: () -> Unit) {
        if (node != null) {
            // Confirmation takes precedence, and then the code is ignored. For example, a node
            // with both callbacks gets selectedIndex 1 and state RETRY, and its password is never
            // set.
            if (node.getCallback(ConfirmationCallback::class.java) != null) {
                ConditionalMFAViewModel.currentOtpState = ConditionalMFAViewModel.ConditionalOTPState.RETRY
                val callback = node.getCallback(ConfirmationCallback::class.java)
                callback?.selectedIndex = 1
                onDone.invoke()
            } else if (node.getCallback(PasswordCallback::class.java) != null) {
                // Submitting a code marks the state ERROR before the code is placed into the
                // password callback.
                ConditionalMFAViewModel.currentOtpState = ConditionalMFAViewModel.ConditionalOTPState.ERROR
                val callback = node.getCallback(PasswordCallback::class.java)
                callback?.setPassword(code.toCharArray())
                onDone.invoke()
            } else {
                // With neither callback present, onDone still runs but currentOtpState keeps its
                // previous value.
                onDone.invoke()
            }
        }
    }

    companion object {
        private const val TAG = "ConditionalMFAViewModel"
    }
}
