/*
 * Turns each node the authentication tree sends into one action, chosen by comparing the node's
 * stage name with the names in Stage. A node may be answered on the spot and sent back through
 * AuthNavigator.proceed, or handed to the view model, or shown as a new screen. It may also stop
 * the flow by posting false to the view model and publishing a LiveEvent through OtpStateHolder.
 * The OTP stages depend on otpState and otpText in the companion object, so their answers depend
 * on earlier calls. For example, DisplayOTP must run before OTPCollector for the shown OTP to be
 * submitted.
 */
package com.teldelor.mobile.sdk.secure

import androidx.fragment.app.Fragment
import app.ui.AuthNavigator
import app.ui.BlockerFragment
import app.ui.CallbackFragmentFactory
import app.ui.LiveEvent
import app.ui.Logger
import app.ui.OtpStateHolder
import app.ui.ScriptPatterns
import app.ui.SecureLoginViewModel
import app.ui.SignInOutcome
import androidx.core.os.bundleOf
import app.ui.parseOtpPage
import com.teldelor.mobile.sdk.secure.Stage.*
import com.teldelor.mobile.sdk.secure.events.Action
import org.forgerock.android.auth.Node
import org.forgerock.android.auth.callback.ChoiceCallback
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.DeviceBindingCallback
import org.forgerock.android.auth.callback.DeviceSigningVerifierCallback
import org.forgerock.android.auth.callback.WebAuthnAuthenticationCallback
import org.forgerock.android.auth.callback.WebAuthnRegistrationCallback
import org.forgerock.android.auth.callback.PasswordCallback
import org.forgerock.android.auth.callback.TextOutputCallback

/**
 * Holds no instance state; all mutable state sits in the companion object and is shared by every
 * instance.
 */
internal class NodeProcessor {

    /**
     * Chooses how the OTP stages are answered. processCurrentNode itself only ever sets ERROR and
     * TEST_ACCOUNT_SKIP_OTP.
     */
    enum class OTPState {
        NONE,
        ERROR,
        TRY_ANOTHER_WAY,
        GO_BACK,
        DO_IT_LATER,
        RETRY,
        TEST_ACCOUNT_SKIP_OTP
    }

    /**
     * A null node does nothing. A stage that matches no branch and has none of the four device or
     * WebAuthn callbacks is also dropped without any call.
     */
    fun processCurrentNode(
        node: Node?,
        authNavigator: AuthNavigator,
        secureLoginViewModel: SecureLoginViewModel
    ) {
        node?.let {
            Logger.forTag(tag).log("processCurrentNode: ${node.stage}")
            Logger.forTag(tag).log("processCurrentNode: OtpState $otpState")
            // The conditions are checked in order and only the first match runs, so each stage
            // name must appear in one branch only.
            when {
                node.stage == UsernamePassword.stageName -> {
                    // The first arrival pushes the screen for this stage. A repeat arrival leaves
                    // the screen in place and signals it through postBoolean(false) and a step-up
                    // event instead.
                    if (authNavigator.hasStage(node.stage)) {
                        Logger.forTag(tag).log("AlreadyAdded")
                        secureLoginViewModel.postBoolean(false)
                        // Each assignment wraps a new LiveEvent, so observers get a fresh event
                        // even when the payload is the same Unit.
                        OtpStateHolder.stepupEvents().value = LiveEvent(Unit)
                    } else {
                        Logger.forTag(tag).log("ADD_ME")
                        authNavigator.navigateTo(
                            secureLoginViewModel.createFragment(node.stage),
                            node.stage
                        )
                    }
                }
                node.stage == DeviceFingerprint.stageName -> {
                    secureLoginViewModel.beginLogin(node) { authNavigator.proceed(it) }
                }
                node.stage == InformationToFrontEnd.stageName ||
                    node.stage == ChannelList.stageName ||
                    node.stage == ChannelSelected.stageName -> {
                    // These three stages share one handler in the view model, which calls back
                    // with the node to proceed.
                    secureLoginViewModel.onNodeReceived(node) { authNavigator.proceed(it) }
                }
                node.stage == AddVerifyMobileDecision.stageName -> {
                    // Option 0 is chosen with no user input. If the node has no
                    // ConfirmationCallback, it is proceeded unchanged.
                    val optionCallback = node.getCallback(ConfirmationCallback::class.java)
                    optionCallback?.apply {
                        setSelectedIndex(0)
                    }
                    authNavigator.proceed(node)
                }
                node.stage == DisplayOTP.stageName -> {
                    // The OTP shown to a test account is kept and submitted at the OTPCollector stage
                    otpState = OTPState.TEST_ACCOUNT_SKIP_OTP
                    val textOutputCallback: TextOutputCallback? =
                        node.getCallback(TextOutputCallback::class.java)
                    textOutputCallback?.apply {
                        val otp =
                            ScriptPatterns.contextPattern().find(content ?: "")?.value.parseOtpPage()?.pageName.orEmpty()
                        otpText = otp
                        Logger.forTag(tag)
                            .log("processCurrentNode:DisplayOTP")
                    }
                    authNavigator.proceed(node)
                }
                node.stage == MobileNumberCollector.stageName -> {
                    if (authNavigator.hasStage(node.stage)) {
                        Logger.forTag(tag).log("AlreadyAdded")
                        secureLoginViewModel.postBoolean(false)
                    } else {
                        Logger.forTag(tag).log("REPLACE_ME")
                        // The screen receives the user's given name under "givenName". This is
                        // null when currentDetails is null.
                        val replaceFragment: Fragment =
                            secureLoginViewModel.createFragment(node.stage).apply {
                                setArguments(
                                    bundleOf(
                                        "givenName" to secureLoginViewModel.currentDetails?.givenName
                                    )
                                )
                            }
                        authNavigator.navigateTo(replaceFragment, node.stage)
                    }
                }
                node.stage == AccountLockoutMessage.stageName -> {
                    authNavigator.navigateTo(
                        BlockerFragment.newInstance(Action.Error.AccountLocked),
                        "Account locked wrong login attempt"
                    )
                }
                node.stage == OtpValidationFailed.stageName -> {
                    authNavigator.proceed(node)
                }
                node.stage == OtpChoiceCollector.stageName -> {
                    // Picks the ChoiceCallback index from otpState. NONE and TRY_ANOTHER_WAY give
                    // 0, DO_IT_LATER gives 2 and GO_BACK gives 3. ERROR publishes Unknown and does
                    // not proceed. RETRY and TEST_ACCOUNT_SKIP_OTP proceed with the node as
                    // received.
                    when (otpState) {
                        OTPState.TRY_ANOTHER_WAY,
                        OTPState.NONE -> {
                            val optionCallback = node.getCallback(ChoiceCallback::class.java)
                            optionCallback?.apply {
                                setSelectedIndex(0)
                            }
                            authNavigator.proceed(node)
                        }
                        // The node is not proceeded here, so the tree waits until something else
                        // answers it.
                        OTPState.ERROR -> {
                            secureLoginViewModel.postBoolean(false)
                            OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Unknown)
                        }
                        OTPState.DO_IT_LATER -> {
                            node.getCallback(ChoiceCallback::class.java).apply {
                                setSelectedIndex(2)
                            }
                            authNavigator.proceed(node)
                        }
                        OTPState.GO_BACK -> {
                            node.getCallback(ChoiceCallback::class.java).apply {
                                setSelectedIndex(3)
                            }
                            authNavigator.proceed(node)
                        }
                        else -> {
                            Logger.forTag(tag).log("processCurrentNode: ELSE")
                            authNavigator.proceed(node)
                        }
                    }
                }
                node.stage == OTPResendRetry.stageName -> {
                    // Same scheme as the choice stage, but it uses a ConfirmationCallback and has
                    // no index other than 0.
                    when (otpState) {
                        OTPState.TRY_ANOTHER_WAY,
                        OTPState.NONE -> {
                            val optionCallback = node.getCallback(ConfirmationCallback::class.java)
                            optionCallback?.apply {
                                setSelectedIndex(0)
                            }
                            authNavigator.proceed(node)
                        }
                        OTPState.ERROR -> {
                            secureLoginViewModel.postBoolean(false)
                            OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Unknown)
                        }
                        else -> {
                            Logger.forTag(tag).log("processCurrentNode: ELSE")
                            authNavigator.proceed(node)
                        }
                    }
                }
                node.stage == OTPTryNew.stageName -> {
                    // OTPTryNew ends the screen's wait with Cancelled and does not proceed.
                    secureLoginViewModel.postBoolean(false)
                    OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Cancelled)
                }
                node.stage == OTPExpired.stageName -> {
                    secureLoginViewModel.postBoolean(false)
                    // OTPExpired publishes Success and does not proceed.
                    OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Success)
                }
                node.stage == ChannelDecision.stageName -> {
                    // The selection is set on the callback of authNavigator.currentNode(), then
                    // the received node is proceeded. NONE and the else branch both move otpState
                    // to ERROR, so a later choice, resend or collector stage stops instead of
                    // auto-answering. NONE publishes Failure without postBoolean. The else branch
                    // also posts false and publishes Unknown.
                    when (otpState) {
                        OTPState.ERROR -> {
                            secureLoginViewModel.postBoolean(false)
                            OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Unknown)
                        }
                        // Index 1 is chosen only for TRY_ANOTHER_WAY; the other branches that
                        // proceed use 0.
                        OTPState.TRY_ANOTHER_WAY -> {
                            val optionCallback =
                                authNavigator.currentNode()?.getCallback(ConfirmationCallback::class.java)
                            optionCallback?.apply {
                                setSelectedIndex(1)
                            }
                            authNavigator.proceed(node)
                        }
                        OTPState.NONE -> {
                            otpState = OTPState.ERROR
                            OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Failure)
                            val optionCallback =
                                authNavigator.currentNode()?.getCallback(ConfirmationCallback::class.java)
                            optionCallback?.apply {
                                setSelectedIndex(0)
                            }
                            authNavigator.proceed(node)
                        }
                        else -> {
                            otpState = OTPState.ERROR
                            secureLoginViewModel.postBoolean(false)
                            OtpStateHolder.otpEvents().value = LiveEvent(SignInOutcome.Unknown)
                            val optionCallback =
                                authNavigator.currentNode()?.getCallback(ConfirmationCallback::class.java)
                            optionCallback?.apply {
                                setSelectedIndex(0)
                            }
                            authNavigator.proceed(node)
                        }
                    }
                }
                node.stage == OTPLimitMessage.stageName -> {
                    authNavigator.navigateTo(
                        BlockerFragment.newInstance(Action.Error.OtpAttemptsExceeded),
                        "otpExceeds"
                    )
                }
                // The answer depends on otpState. DO_IT_LATER submits the literal "NONE" as the
                // OTP. TEST_ACCOUNT_SKIP_OTP submits the saved otpText. Any other state shows the
                // OTP entry screen.
                node.stage == OTPCollector.stageName -> {
                    when (otpState) {
                        OTPState.DO_IT_LATER -> {
                            val otpCallback = node.getCallback(PasswordCallback::class.java)
                            otpCallback?.apply {
                                setPassword("NONE".toCharArray())
                            }
                            authNavigator.proceed(node)
                        }
                        OTPState.TEST_ACCOUNT_SKIP_OTP -> {
                            val otpCallback = node.getCallback(PasswordCallback::class.java)
                            otpCallback?.apply {
                                setPassword(otpText.toCharArray())
                            }
                            authNavigator.proceed(node)
                            // Reset after submitting, so the saved OTP is used once. For example,
                            // DisplayOTP saves an OTP, OTPCollector submits it, and a second
                            // OTPCollector arrival then takes the else path.
                            otpState = OTPState.ERROR
                            otpText = ""
                        }
                        else -> {
                            // A repeat arrival means the entered OTP was rejected. The screen gets
                            // Failure, preceded by the RETRY state when otpState is RETRY.
                            if (authNavigator.hasStage(node.stage)) {
                                Logger.forTag(tag).log("AlreadyAdded")
                                secureLoginViewModel.postBoolean(false)
                                if (otpState == OTPState.RETRY) {
                                    OtpStateHolder.otpStateEvents().value = LiveEvent(otpState)
                                }
                                OtpStateHolder.otpEvents().value =
                                    LiveEvent(SignInOutcome.Failure)
                            } else {
                                authNavigator.navigateTo(
                                    secureLoginViewModel.createFragment(
                                        node.stage,
                                        secureLoginViewModel.currentDetails ?: UserDetails(),
                                        secureLoginViewModel.choiceText,
                                        AuthNavigator.defaultFlow()
                                    ),
                                    node.stage
                                )
                            }
                        }
                    }
                }
                node.stage == ChannelSelection.stageName -> {
                    // Like the collector screen, it is pushed only once. Later arrivals only post
                    // false.
                    if (authNavigator.hasStage(node.stage)) {
                        Logger.forTag(tag).log("AlreadyAdded")
                        secureLoginViewModel.postBoolean(false)
                    } else {
                        authNavigator.navigateTo(
                            secureLoginViewModel.createFragment(
                                node.stage,
                                secureLoginViewModel.currentDetails ?: UserDetails(),
                                secureLoginViewModel.choiceText,
                                AuthNavigator.defaultFlow()
                            ).apply {
                                setArguments(
                                    bundleOf(
                                        "userDetails" to secureLoginViewModel.currentDetails
                                    )
                                )
                            },
                            node.stage
                        )
                    }
                }
                // Device binding, device signing and WebAuthn nodes show the screen registered for
                // their callback; the screen answers the node.
                else -> node.callbacks.firstOrNull {
                    // The first callback of the four listed types picks the screen. A node with
                    // none of them is ignored.
                    it is DeviceBindingCallback || it is DeviceSigningVerifierCallback ||
                        it is WebAuthnRegistrationCallback || it is WebAuthnAuthenticationCallback
                }?.let { authNavigator.navigateTo(CallbackFragmentFactory.instance.createForCallback(node, it), node.stage) }
            }
        }
    }

    companion object {
        /**
         * The simple class name tags every log line in this class.
         */
        val tag: String = NodeProcessor::class.java.simpleName

        /**
         * Starts at ERROR. Being a companion var, it keeps its value across nodes and logins in
         * the process until something reassigns it.
         */
        var otpState = OTPState.ERROR

        /**
         * Holds the OTP read at DisplayOTP until OTPCollector submits and clears it; it is empty
         * otherwise.
         */
        var otpText = ""
    }
}
