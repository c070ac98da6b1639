package app.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.registration.VerifyAction
import ca.teldelor.MobileBanking.multifactorauthentication.registration.VerifyCodeFragment
import util.showErrorDialog

/**
 * Wrapper for [MultifactorManager] that manages the showing OTP challenge dialog for risky events.
 */
class MfaChallengePresenter internal constructor(
    private val riskyEvent: RiskyEvent,
    val viewModel: MfaChallengeViewModel,
    val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
    val context: Context
) {

    /**
     * Call only once the fragment's view exists and it is attached: viewLifecycleOwner and
     * requireContext throw otherwise, and every observer here lives only as long as that view.
     */
    constructor(
        fragment: Fragment,
        riskyEvent: RiskyEvent
    ) : this(
        riskyEvent,
        fragment.viewModelOf(MfaChallengeViewModel::class.java),
        fragment.parentFragmentManager,
        fragment.viewLifecycleOwner,
        fragment.requireContext()
    )

    private val featureFlags = BankingApplication.instance().featureFlags

    /**
     * Shows OTP challenge dialog if one is required.
     *
     * @param showConditionalDialog determines which dialog to show in case conditional OTP is enabled
     * @param onRequired will get called if OTP challenge is not required or has been passed
     */
    fun showIfRequired(showConditionalDialog: Boolean = false, onRequired: () -> Unit) {
        // onRequired runs when no challenge is needed or the challenge is passed; if the
        // requirement check fails, only the error dialog is shown.
        observeRequirement(onNotRequired = onRequired, onFailed = null, showConditionalDialog = showConditionalDialog)
    }

    /**
     * Shows OTP challenge dialog if one is required.
     *
     * @param onRequired will get called if OTP challenge is not required or has been passed
     */
    fun showIfRequired(onRequired: () -> Unit) = showIfRequired(showConditionalDialog = false, onRequired)

    /**
     * Shows OTP challenge dialog if one is required. This is a Java version of [continueIfNotRequired].
     *
     * @param showConditionalDialog determines which dialog to show in case conditional OTP is enabled
     * @param onRequired will get called if OTP challenge is not passed or its requirement cannot be determined
     */
    fun showIfRequired(showConditionalDialog: Boolean = false, onRequired: Runnable) = continueIfNotRequired(showConditionalDialog) {
        onRequired.run()
    }

    /**
     * Shows OTP challenge dialog if one is required. This is a Java version of [continueIfNotRequired].
     *
     * @param onRequired will get called if OTP challenge is not passed or its requirement cannot be determined
     */
    fun showIfRequired(onRequired: Runnable) = showIfRequired(showConditionalDialog = false, onRequired)

    /**
     * Shows OTP challenge dialog if one is required and calls [onDone] if the challenge is not passed.
     *
     * @param showConditionalDialog determines which dialog to show in case conditional OTP is enabled
     * @param onDone will get called if OTP challenge is not passed or its requirement cannot be determined
     */
    fun continueIfNotRequired(showConditionalDialog: Boolean = false, onDone: () -> Unit) {
        // Nothing runs when no challenge is needed; onDone runs after a failed check's error
        // dialog closes or when the challenge is not passed.
        observeRequirement(onNotRequired = null, onFailed = onDone, showConditionalDialog)
    }

    /**
     * Shows OTP challenge dialog if one is required and calls [onDone] if the challenge is not passed.
     *
     * @param onDone will get called if OTP challenge is not passed or its requirement cannot be determined
     */
    fun continueIfNotRequired(onDone: () -> Unit) = continueIfNotRequired(showConditionalDialog = false, onDone)

    fun observeRequirement(
        onNotRequired: (() -> Unit)?,
        onFailed: (() -> Unit)?,
        showConditionalDialog: Boolean = false
    ) {

        val data = viewModel.requiresChallenge()

        // The observer removes itself after the first Data or Failure, so each call acts once; any
        // other result, Success included, leaves it attached and waiting.
        data.observe(lifecycleOwner, object : Observer<FlowResult<Boolean>> {
            override fun onChanged(result: FlowResult<Boolean>) {
                if (result is FlowResult.Data) {
                    if (result.value) {
                        showChallenge(onNotRequired, onFailed, showConditionalDialog)
                    } else {
                        Logger.get().debug(TAG, "mfa challenge is not required")
                        onNotRequired?.invoke()
                    }
                    data.removeObserver(this)
                } else if (result is FlowResult.Failure) {
                    showFailure(result.error, onFailed)
                    data.removeObserver(this)
                } else {
                    Logger.get().info(TAG, "not sure if mfa challenge is required")
                }
            }
        })
    }

    /**
     * onDismiss runs only after the error dialog is closed, not when it is shown.
     */
    private fun showFailure(error: DisplayableError, onDismiss: (() -> Unit)?) {
        Logger.get().warn(TAG, "failed to determine if mfa challenge is required")
        error.showErrorDialog(context) {
            onDismiss?.invoke()
        }
    }

    private fun showChallenge(onPassed: (() -> Unit)?, onFailed: (() -> Unit)?, showConditionalDialog: Boolean = false) {
        Logger.get().debug(TAG, "will show mfa challenge")

        val result = viewModel.result

        // Clears any earlier answer and acts on the next one only once.
        result.value = null
        result.observe(lifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(answer: Boolean?) {
                if (answer != null) {
                    result.removeObserver(this)
                    handleAnswer(onPassed, onFailed, answer)
                }
            }
        })

        // Reuses a dialog already added under the shared tag, so a repeated call or a recreated
        // view does not stack a second dialog.
        val fragment: BaseVerifyCodeFragment = (fragmentManager.findFragmentByTag(
            BaseVerifyCodeFragment.tag()
        ) as? BaseVerifyCodeFragment) ?: createVerifyCodeFragment(showConditionalDialog)

        // Setting a listener again for the same key replaces the earlier one. A bundle without the
        // flag counts as cancelled, so the answer becomes false.
        fragmentManager.setFragmentResultListener(
            BaseVerifyCodeFragment.tag(), lifecycleOwner
        ) { key, bundle ->
            result.value = !bundle.getBoolean(BaseVerifyCodeFragment.CancelledKeys.CANCELLED, true)
        }

        if (!fragment.isAdded) {
            fragment.show(fragmentManager, BaseVerifyCodeFragment.tag())
        }
    }

    private fun createVerifyCodeFragment(showConditionalDialog: Boolean): BaseVerifyCodeFragment {
        // With CIAM OTP on, the caller's flag picks the mandatory step-up level; otherwise the
        // risky event drives the older verify screen.
        return if (featureFlags.isCiamEnabled) {
            CiamOtpDialogFragment().also {
                it.arguments = bundleOf(CiamOtpDialogFragment.MANDATORY to showConditionalDialog)
            }
        } else {
            VerifyCodeFragment.newInstance(VerifyAction.RISKY, riskyEvent) as BaseVerifyCodeFragment
        }
    }

    companion object {
        const val TAG = "mfa"

        private fun handleAnswer(onPass: (() -> Unit)?, onFail: (() -> Unit)?, answer: Boolean?) {
            Logger.get().info(TAG, "user has answered the MFA challenge: $answer")

            // A null answer runs nothing; true runs onPass and false runs onFail.
            answer?.let {
                if (it) {
                    onPass?.invoke()
                } else {
                    onFail?.invoke()
                }
            }
        }
    }

}
