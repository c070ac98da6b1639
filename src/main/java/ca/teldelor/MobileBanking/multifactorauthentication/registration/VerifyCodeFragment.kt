/*
 * Runs the code-entry step of multifactor verification as a frameless dialog, handling three cases
 * chosen by the VerifyAction stored in its arguments: activating MFA, disabling it, or confirming
 * a risky event. When the activity is created, it asks the activity-scoped MultifactorVerifier to
 * start verification for the event, and it shows where the code was sent. When the entered code
 * becomes valid, it is submitted to the verifier call that matches the action. Each verifier call
 * returns LiveData whose FlowResult either shows an error, keeps the loading overlay up, or closes
 * the flow. Arguments must be set through newInstance before the fragment is used.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.misc.SuccessDialogFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.CustomViewUtils
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type
import app.ui.AlertDialogBuilder
import app.ui.BankingApplication
import app.ui.BaseVerifyCodeFragment
import app.ui.DisplayableError
import app.ui.FlowResult
import app.ui.LoadingFragment
import app.ui.MfaContact
import app.ui.MultifactorVerifier
import app.ui.ToolbarFragment
import app.ui.VerificationCodeWatcher
import app.ui.RiskyEventStringsKt

class VerifyCodeFragment : BaseVerifyCodeFragment() {

    companion object {
        const val ARG_ACTION = "vfc.action"
        const val ARG_SOURCE = "vfc.source"

        /**
         * Builds the fragment with its action, source event and analytics page name in the
         * arguments bundle, which the getters below read back on every access.
         */
        fun newInstance(action: VerifyAction, source: RiskyEvent): VerifyCodeFragment {
            return VerifyCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ACTION, action)
                    putSerializable(ARG_SOURCE, source)
                    putSerializable("c.m.mb.a.am.extra_pagename", getRequiredAnalyticPage(action))
                }
            }
        }

        /**
         * Maps the action to its analytics page. For example, ACTIVATE gives MFA_SETUP_VALIDATE,
         * while both DISABLE and RISKY share MFA_INTERCEPT.
         */
        private fun getRequiredAnalyticPage(action: VerifyAction): AnalyticsHelper.PageName {
            return when (action) {
                VerifyAction.ACTIVATE -> AnalyticsHelper.PageName.MFA_SETUP_VALIDATE
                VerifyAction.DISABLE, VerifyAction.RISKY -> AnalyticsHelper.PageName.MFA_INTERCEPT
            }
        }
    }

    /**
     * Read from the arguments each time, so requireArguments throws if the fragment was created
     * without newInstance.
     */
    private val action: VerifyAction
        get() = requireArguments().getSerializable(ARG_ACTION) as VerifyAction
    private val riskyEvent: RiskyEvent
        get() = requireArguments().getSerializable(ARG_SOURCE) as RiskyEvent

    /**
     * Scoped to the activity, so this view model instance is shared with other fragments in the
     * same activity rather than owned by this dialog.
     */
    private val verifier: MultifactorVerifier by activityViewModels { BankingApplication.holder.instance().viewModelFactory }
    private var fragmentNavigation: ToolbarFragment.FragmentNavigation? = null

    @BindView(R.id.verify_code_title)
    internal lateinit var mfaTitle: TextView

    @BindView(R.id.code)
    internal lateinit var code: EditText

    @BindView(R.id.detail)
    internal lateinit var customerInfo: TextView

    @BindView(R.id.error_message)
    internal lateinit var errorMessage: TextView

    /**
     * One overlay instance is reused, shown and hidden in the child fragment manager across every
     * request and submission.
     */
    private val loadingFragment: LoadingFragment = LoadingFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the frameless theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
        (activity as? MainActivity)?.let { fragmentNavigation = it.tabNavigation }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mfa_verify_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before the title, contact and code observers below touch the bound
        // fields.
        ButterKnife.bind(this, view)

        // For RISKY and DISABLE, the event's string is placed inside a prompt template. For
        // ACTIVATE, the event's string is used alone as the title.
        when (action) {
            VerifyAction.RISKY, VerifyAction.DISABLE -> {
                mfaTitle.text = CustomViewUtils.htmlToSpanned(
                    getString(
                        R.string.mfa_risky_action_prompt,
                        getString(RiskyEventStringsKt.getStringRes(riskyEvent))
                    )
                )
            }
            VerifyAction.ACTIVATE -> {
                mfaTitle.text =
                    CustomViewUtils.htmlToSpanned(getString(RiskyEventStringsKt.getStringRes(riskyEvent)))
            }
        }

        observeContact()
        observeCodeValidity()
    }

    /**
     * Watches the entered code and reacts when its validity changes.
     */
    private fun observeCodeValidity() {
        // The watcher listens to text changes and publishes validity as LiveData, so a submission
        // happens only when the watcher reports the code as valid, with no submit button.
        val validator = VerificationCodeWatcher(code)
        validator.validity().observe(viewLifecycleOwner) { valid -> onCodeValidChanged(valid) }
        code.addTextChangedListener(validator)
    }

    /**
     * Called when verification code validity changes.
     *
     * If the code is valid it is submitted according to the current action.
     */
    private fun onCodeValidChanged(valid: Boolean) {
        if (valid) {
            // Reads the text at the moment it becomes valid, and dispatches on the action stored
            // in the arguments.
            val code = code.text.toString()
            when (action) {
                VerifyAction.RISKY -> submitRisky(code, riskyEvent)
                VerifyAction.DISABLE -> submitDeactivation(code)
                VerifyAction.ACTIVATE -> submitActivation(code)
            }
        }
    }

    private fun observeContact() {
        verifier.observeContact().observe(viewLifecycleOwner, { onContactChanged(it) })
    }

    /**
     * A null contact clears the detail text instead of leaving an older message.
     */
    private fun onContactChanged(contact: MfaContact?) {
        customerInfo.text =
            if (contact != null) {
                contactMessage(contact)
            } else {
                null
            }
    }

    private fun contactMessage(contact: MfaContact): String {
        return when (contact.type) {
            Type.EMAIL -> {
                getString(R.string.mfa_register_we_sent_a_code_e, contact.destination)
            }
            // Phone numbers pass through maskPhoneNumber before display, while email addresses are
            // shown unchanged.
            Type.SMS -> {
                getString(R.string.mfa_register_we_sent_a_code_s,
                    Utility.maskPhoneNumber(contact.destination))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts verification for the event as soon as the activity exists. Only failures are
        // acted on, in onRequestResult.
        verifier.verifyEvent(riskyEvent)
            .observe(viewLifecycleOwner, { onRequestResult(it) })
    }

    override fun setUpToolbar() {
        mainToolbar?.apply {
            // Sets the close icon as the navigation action, which toolbarAction maps to closing
            // the flow.
            setToolbar(null, R.drawable.ic_close, null)
            logo.setTint(resources.getColor(R.color.color_on_background, null))
            setBackgroundColor(resources.getColor(R.color.color_background, null))
            elevation = 0f
        }
    }

    override fun toolbarAction() {
        closeFlow()
    }

    @OnClick(R.id.send_new_code)
    @JvmName("onSendNewCodeClicked\$app_prodRelease")
    internal fun onSendNewCodeClicked() {
        // The overlay appears before the request, and onRequestResult hides it whatever the
        // outcome. Each click adds another observer on the returned LiveData.
        loadingFragment.show(childFragmentManager, R.id.loading_container)
        verifier.verifyEvent(riskyEvent)
            .observe(viewLifecycleOwner, { onRequestResult(it) })
    }

    private fun onRequestResult(result: FlowResult<*>) {
        loadingFragment.hide(childFragmentManager)
        // Success and Data results need nothing beyond hiding the overlay.
        if (result is FlowResult.Failure) {
            handleError(result.error)
        }
    }

    private fun submitActivation(code: String) {
        verifier.verifyCode(code).observe(viewLifecycleOwner, { result -> handleResult(result) })
    }

    private fun submitRisky(code: String, event: RiskyEvent) {
        verifier.verifyRiskyEvent(code, event)
            .observe(viewLifecycleOwner, { result -> handleResult(result) })
    }

    private fun submitDeactivation(code: String) {
        verifier.verifyOtp(code).observe(viewLifecycleOwner, { result -> handleResult(result) })
    }

    /**
     * Shared by all three submit paths. The keyboard is hidden for every result.
     */
    private fun handleResult(result: FlowResult<*>) {
        loadingFragment.hide(childFragmentManager)
        CustomViewUtils.setKeyboardVisible(requireContext(), code, false)
        when (result) {
            is FlowResult.Data -> {
                // Data means the code was accepted, so input is disabled to stop another change
                // from submitting again.
                code.isEnabled = false
                finishVerification()
            }
            is FlowResult.Failure -> {
                handleError(result.error)
            }
            is FlowResult.Success -> {
                // Success re-shows the overlay rather than finishing, so the flow waits for a
                // later Data or Failure on the same LiveData.
                loadingFragment.show(childFragmentManager, R.id.loading_container)
            }
        }
    }

    /**
     * Called when the code verification was successful.
     */
    private fun finishVerification() {
        // Only activation gets a confirmation dialog. Disable and risky flows close silently.
        if (action == VerifyAction.ACTIVATE) {
            showSuccessDialog()
        }
        closeFlow()
    }

    /**
     * Show a dialog telling that the code has been verified successfully, and then
     * send the user to the accounts fragment
     */
    private fun showSuccessDialog() {
        val successDialog = SuccessDialogFragment.newInstance(
            message = getString(R.string.mfa_register_success),
            buttonText = getString(R.string.mfa_register_goto_accounts),
            buttonDeeplink = "mbc.client.account.balances",
            pageName = AnalyticsHelper.PageName.MFA_SETUP_SUCCESS)

        (activity as? MainActivity)?.supportFragmentManager?.apply {
            // The dialog is shown on the activity's manager rather than this fragment's, so it
            // stays up after closeFlow dismisses this dialog. If the activity is not a
            // MainActivity, nothing is shown.
            successDialog.showNow(this, "success_fragment")
        }
    }

    private fun closeFlow() {
        // When this dialog is nested in the contact selection dialog, that parent is dismissed,
        // which also removes this child. Otherwise this dialog dismisses itself.
        val selectContactDialog = parentFragment as? SelectMfaContactMethodFragment
        selectContactDialog?.dismiss() ?: dismiss()
    }

    private fun handleError(error: DisplayableError) {
        when (error.code) {
            // These code-related errors are shown inline under the field so the user can retry,
            // and are tracked as an invalid-code backend error.
            ErrorCode.VALIDATION_ATTEMPTS_EXCEEDS, ErrorCode.TOKEN_IS_EXPIRED,
            ErrorCode.TOKEN_IS_INVALID, ErrorCode.NO_REQUESTED_TOKEN
            -> {
                errorMessage.apply {
                    visibility = View.VISIBLE
                    text = error.getDisplayError(requireContext())
                }
                AnalyticsHelper.trackError(
                    errorType = AnalyticsHelper.ErrorType.Backend,
                    errorDescription = AnalyticsHelper.ActionName.MFA_INVALID_CODE.toString()
                )
            }
            else -> {
                // Any other error hides the inline message and is shown in a modal alert instead.
                errorMessage.visibility = View.GONE
                showErrorDialog(error)
            }
        }
    }

    private fun showErrorDialog(error: DisplayableError) {
        // The alert can be cancelled by back press or outside touch, and OK only dismisses the
        // alert, leaving the verification dialog open.
        AlertDialogBuilder(requireContext()).setMessage(error.getDisplayError(requireContext()))
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok, { dialogInterface, which -> dismissDialog(dialogInterface, which) })
            .create()
            .show()
    }

    private fun dismissDialog(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
