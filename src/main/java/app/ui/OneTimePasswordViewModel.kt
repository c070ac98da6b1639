/*
 * Drives the one-time-code screens. Each action answers whichever callback the current node
 * carries (confirmation, choice or password) and then calls proceed. Intent is recorded in the
 * shared NodeProcessor.otpState so that later node handling can read it. attempts is a
 * per-instance counter raised through incrementAttempts and cleared by getNewCode and
 * tryAnotherWay. Each method checks callback types in a fixed order, so a node holding several
 * types is answered only through the first match.
 */
package app.ui

import com.teldelor.mobile.sdk.secure.NodeProcessor
import org.forgerock.android.auth.callback.ChoiceCallback
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.PasswordCallback

class OneTimePasswordViewModel(
    private val nodeCallback: NodeCallback
) : BaseViewModel() {
    companion object {
        private val TAG = "OneTimePasswordViewModel"
        fun tag() = TAG
    }
    /**
     * Readable from outside but changed only by the methods below; it starts at 0 for each new
     * view model.
     */
    var attempts: Int = 0
        private set

    fun incrementAttempts() {
        attempts++
    }

    fun resetAttempts() {
        attempts = 0
    }

    /**
     * The counter is reset even when no node is current, and in that case nothing is answered or
     * proceeded. The confirmation and choice branches both select index 0, while the password
     * branch submits the literal "NONE". Only the first two branches reset otpState to NONE, so
     * the choice branch keeps the previous state.
     */
    fun getNewCode() {
        resetAttempts()
        nodeCallback.currentNode()?.let { node ->
            Logger.forTag(
                    TAG
                )
                .debug("getNewCode: ${node.stage}")
            if (node.getCallback(ConfirmationCallback::class.java) != null) {
                val callback: ConfirmationCallback? =
                    node.getCallback(ConfirmationCallback::class.java)
                callback?.setSelectedIndex(0)
                NodeProcessor.otpState = NodeProcessor.OTPState.NONE
            } else if (node.getCallback(PasswordCallback::class.java) != null) {
                val callback: PasswordCallback? = node.getCallback(PasswordCallback::class.java)
                callback?.setPassword("NONE".toCharArray())
                NodeProcessor.otpState = NodeProcessor.OTPState.NONE
            } else if (node.getCallback(ChoiceCallback::class.java) != null) {
                val choiceCallback = node.getCallback(
                    ChoiceCallback::class.java
                )
                choiceCallback.setSelectedIndex(0)
            }
            // Runs for any current node, even if none of the three callback types matched.
            nodeCallback.proceed()
        }
    }

    /**
     * otpState becomes GO_BACK before the node check, so the state changes even when there is no
     * current node to proceed. Here the choice callback is checked before the password one, and it
     * selects index 3 rather than 0.
     */
    fun goBackMFACapture() {
        NodeProcessor.otpState = NodeProcessor.OTPState.GO_BACK
        nodeCallback.currentNode()?.let { node ->
            Logger.forTag(
                    TAG
                )
                .debug("goBackMFACapture: ${node.stage}")
            if (node.getCallback(ConfirmationCallback::class.java) != null) {
                val callback: ConfirmationCallback? =
                    node.getCallback(ConfirmationCallback::class.java)
                callback?.setSelectedIndex(0)
            } else if (node.getCallback(ChoiceCallback::class.java) != null) {
                val callback: ChoiceCallback? = node.getCallback(ChoiceCallback::class.java)
                callback?.setSelectedIndex(3)
            } else if (node.getCallback(PasswordCallback::class.java) != null) {
                val callback: PasswordCallback? = node.getCallback(PasswordCallback::class.java)
                callback?.setPassword("NONE".toCharArray())
            }
            nodeCallback.proceed()
        }
    }

    /**
     * Every branch ends in proceed, including the case where currentNode() is null. This differs
     * from getNewCode, which skips proceed without a node.
     */
    fun tryAnotherWay() {
        resetAttempts()
        NodeProcessor.otpState = NodeProcessor.OTPState.TRY_ANOTHER_WAY
        if (nodeCallback.currentNode()?.getCallback(ConfirmationCallback::class.java) != null) {
            val callback: ConfirmationCallback? = nodeCallback.currentNode()
                ?.getCallback(ConfirmationCallback::class.java)
            callback?.setSelectedIndex(0)
            // Logs under SecureLoginViewModel's tag rather than this class's TAG.
            Logger.forTag(SecureLoginViewModel.tag())
                .debug("tryAnotherWay:ConfirmationCallback 0 Resend")
            nodeCallback.proceed()
        } else if (nodeCallback.currentNode()?.getCallback(PasswordCallback::class.java) != null) {
            Logger.forTag(
                    TAG
                )
                .debug("tryAnotherWayClick: PasswordCallback NONE")
            nodeCallback.currentNode()?.getCallback(PasswordCallback::class.java)
                ?.setPassword("NONE".toCharArray())
            nodeCallback.proceed()
        } else {
            nodeCallback.proceed()
        }
    }

    /**
     * Confirmation and choice nodes both select index 1 and mark the state RETRY; code is used
     * only in the password branch, where it is submitted directly and the state becomes ERROR. If
     * no callback matches, otpState is left as is and proceed is not called.
     */
    fun retry(code: String) {
        if (nodeCallback.currentNode()?.getCallback(ConfirmationCallback::class.java) != null) {
            NodeProcessor.otpState = NodeProcessor.OTPState.RETRY
            val callback: ConfirmationCallback? = nodeCallback.currentNode()
                ?.getCallback(ConfirmationCallback::class.java)
            callback?.setSelectedIndex(1)
            nodeCallback.proceed()
        } else if (nodeCallback.currentNode()?.getCallback(ChoiceCallback::class.java) != null) {
            NodeProcessor.otpState = NodeProcessor.OTPState.RETRY
            val choiceCallback = nodeCallback.currentNode()?.getCallback(
                ChoiceCallback::class.java
            )
            choiceCallback?.setSelectedIndex(1)
            nodeCallback.proceed()
        } else if (nodeCallback.currentNode()?.getCallback(PasswordCallback::class.java) != null) {
            NodeProcessor.otpState = NodeProcessor.OTPState.ERROR
            nodeCallback.currentNode()?.getCallback(PasswordCallback::class.java)
                ?.setPassword(code.toCharArray())
            nodeCallback.proceed()
        }
    }

    /**
     * Acts only on a confirmation callback, selecting index 1 and proceeding; any other node is
     * left untouched, and attempts and otpState do not change.
     */
    fun processMaxWrongAttempt() {
        nodeCallback.currentNode()?.let { node ->
            Logger.forTag(
                    TAG
                )
                .debug("processMaxWrongAttempt: ${node.stage}")
            if (node.getCallback(ConfirmationCallback::class.java) != null) {
                val callback: ConfirmationCallback? =
                    node.getCallback(ConfirmationCallback::class.java)
                callback?.setSelectedIndex(1)
                nodeCallback.proceed()
            }
        }
    }
}
