/*
 * Walks a step-up authentication tree one node at a time, choosing by stage name whether to fill
 * the node's callbacks and proceed, show a fragment for user input, or stop and post a sign-in
 * outcome. MfaSessionManager supplies the view model, proceed and fragment display. The companion
 * otpInput carries a code from a DisplayOTP node to a later OTPCollector node, so DisplayOTP must
 * come first for the code to be submitted without user entry.
 */
package app.ui

import com.teldelor.mobile.sdk.secure.Stage
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.viewmodels.ConditionalMFAViewModel
import com.teldelor.mobile.sdk.secure.events.Action

import org.forgerock.android.auth.Node
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.NameCallback
import org.forgerock.android.auth.callback.PasswordCallback
import org.forgerock.android.auth.callback.TextOutputCallback

internal class ConditionalNodeProcessor {

    companion object {
        // OTP taken from the DisplayOTP stage, submitted at the next OTPCollector stage
        var otpInput: String = ""
        val TAG = "ConditionalNodeProcessor"
    }


    /**
     * Function to process node
     *
     * param node - node instance to process
     * param session - current session instance
     */
    fun process(node: Node, session: MfaSessionManager) {
        Logger.forTag(TAG).debug("nodeProcessor: Stage: ${node.stage} OTPState: ${ConditionalMFAViewModel.otpState()}")
        when (node.stage) {
            Stage.GetStateAcr.stageName -> {

                // Step-up values from the view model are written into the node before proceed, so
                // the submitted node carries them.
                applyStepup(node, session.viewModel.stepupLevel, session.viewModel.stepupValue)
                session.proceed()
            }

            Stage.ChannelList.stageName -> {
                val textOutputCallback = node.getCallback(TextOutputCallback::class.java)

                // With no TextOutputCallback, channelId keeps its old value; if the callback's
                // content does not match the pattern, channelId becomes null.
                textOutputCallback?.let { callback ->
                    session.viewModel.channelId =
                        ScriptPatterns.contextPattern().find(callback.content)?.value
                }
                session.proceed()
            }
            Stage.ChannelSelection.stageName -> {
                // The session is not advanced here, and if no fragment is created nothing is shown
                // either.
                session.viewModel.createChannelFragment(node)?.also {
                    session.showFragment(it, node.stage)
                }
            }
            Stage.OTPCollector.stageName -> {
                val passwordCallback = node.getCallback(PasswordCallback::class.java)
                // With no PasswordCallback neither branch runs and the session is not advanced.
                passwordCallback?.apply {
                    // A stored code is submitted and then cleared, so a later OTPCollector node
                    // shows code entry instead of resubmitting it.
                    if (otpInput.isNotEmpty()) {
                        setPassword(otpInput.toCharArray())
                        session.proceed()
                        otpInput = ""
                    } else {
                        session.viewModel.createCodeEntryFragment(node)?.also {
                            session.showFragment(it, node.stage)
                        }
                    }
                }
            }
            Stage.OTPResendRetry.stageName -> {
                when (ConditionalMFAViewModel.otpState()) {
                    // ERROR stops loading and posts Unknown without calling proceed.
                    ConditionalMFAViewModel.ConditionalOTPState.ERROR -> {
                        session.viewModel.setLoading(false)
                        OtpStateHolder.signInOutcome.value = LiveEvent(SignInOutcome.Unknown)
                    }
                    ConditionalMFAViewModel.ConditionalOTPState.NONE,
                    ConditionalMFAViewModel.ConditionalOTPState.TRY_ANOTHER_WAY -> {

                        // NONE and TRY_ANOTHER_WAY both pick option 0 here, unlike
                        // ChannelDecision, where TRY_ANOTHER_WAY picks option 1.
                        node.getCallback(ConfirmationCallback::class.java)?.apply {
                            selectedIndex = 0
                        }
                        session.proceed()
                    }
                    else -> {

                        session.proceed()
                    }
                }
            }

            Stage.ChannelSelected.stageName-> {
                session.proceed()
            }
            Stage.ChannelDecision.stageName -> {
                when (ConditionalMFAViewModel.otpState()) {
                    ConditionalMFAViewModel.ConditionalOTPState.ERROR -> {
                        session.viewModel.setLoading(false)
                        OtpStateHolder.signInOutcome.value = LiveEvent(SignInOutcome.Unknown)
                    }
                    ConditionalMFAViewModel.ConditionalOTPState.NONE -> {

                        node.getCallback(ConfirmationCallback::class.java)?.apply {
                            selectedIndex = 0
                        }
                        session.proceed()
                    }
                    ConditionalMFAViewModel.ConditionalOTPState.TRY_ANOTHER_WAY -> {

                        node.getCallback(ConfirmationCallback::class.java)?.apply {
                            selectedIndex = 1
                        }
                        session.proceed()
                    }
                    else -> {
                        session.proceed()
                    }
                }
            }
            Stage.DisplayOTP.stageName -> {
                val matches = node.getCallback(TextOutputCallback::class.java)
                matches?.let {callback ->
                    val otpUrl = ScriptPatterns.contextPattern().find(callback.content ?: "")?.value
                    // With no page name, otpInput becomes empty, so the next OTPCollector falls
                    // back to the code entry fragment.
                    otpInput = otpUrl.parseOtpPage()?.pageName ?: ""
                    Logger.forTag(TAG).debug("DisplayOTP")
                }

                // The session advances even without a TextOutputCallback, leaving otpInput
                // unchanged.
                session.proceed()
            }
            // This stage and OTPTryNew stop loading and post an outcome without calling proceed.
            Stage.OTPExpired.stageName -> {
                session.viewModel.setLoading(false)
                OtpStateHolder.signInOutcome.value = LiveEvent(SignInOutcome.Success)
            }

            Stage.OTPTryNew.stageName -> {
                session.viewModel.setLoading(false)
                OtpStateHolder.signInOutcome.value = LiveEvent(SignInOutcome.Cancelled)
            }

            // Both stages show the same attempts-exceeded blocker and do not advance the session.
            Stage.TerminateSessionInfo.stageName, Stage.OTPLimitMessage.stageName -> {
                    session.showFragment(
                        BlockerFragment.newInstance(Action.Error.OtpAttemptsExceeded),
                        node.stage)
            }
            else -> {
                session.proceed()
            }
        }
    }

    // Overrides the `Stepup Tree` and `Stepup State` callback values that the tree specifies.
    private  fun applyStepup(
        node: Node,
        level: StepupLevel,
        value: String
    ) {

        // Callbacks are matched by exact prompt text and only the first match is set; if none
        // matches, the node's own value stays and a warning is logged.
        val nameCallbacks = node.callbacks.filterIsInstance<NameCallback>()

        val treeCallback = nameCallbacks.firstOrNull { it.prompt == "Stepup Tree" }
        treeCallback?.run {
            name = level.rawValue
            Logger.forTag(TAG)
                .info("will use `${level.rawValue}` tree")
        } ?: run {
            Logger.forTag(TAG)
                .warn("failed to find the Stepup Tree callback")
        }
        // The state lookup is independent of the tree lookup, so a missing tree callback does not
        // stop the state from being set.
        val stateCallback = nameCallbacks.firstOrNull { it.prompt == "Stepup State" }
        stateCallback?.run {
            name = value
            Logger.forTag(TAG)
                .info("will use state $value")
        } ?: run {
            Logger.forTag(TAG)
                .warn("failed to find the Stepup State callback")
        }
    }

}
