package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.UserDetails
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.PasswordCallback

class MfaCodeEntryFragment : AnalyticsFragment2() {
    override var page: Page = Page.MFA_CODE_ENTRY

    private val viewModel by viewModels<ConditionalMfaViewModel>(ownerProducer = { this })

    // Views
    private var binding: OneTimePasswordBinding? = null

    // Auth
    private var userDetails: UserDetails? = null

    // Flow
    private lateinit var stepup: StepupStep

    private var selectedChannel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userDetails = it.getParcelable("userDetails")
            selectedChannel = it.getString("selectedChannel", "")
        }
        retainInstance = true
        configureFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OneTimePasswordBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless this fragment is a child of a StepupStep. Until this
        // runs, stepup is unset, so submit() or resend would throw.
        stepup = parentFragment as StepupStep

        // Activate dynamic endpoint logic
        viewModel.start()

        // Set listener to trigger verification
        binding?.run {
            // There is no submit button; a complete code in the field submits itself.
            submitButton.visibility = View.GONE
            otpInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) = onOtpChanged(editable)
            })

            // Populate the rich-text help link
            setupHelpLink(helpLayout.helpLink)

            // Set the body message with appropriate channel label
            bodyText.text = resources.getString(
                R.string.mfa_code_body,
                when (selectedChannel) {
                    // Either email address gets the email label. Any other channel, including an
                    // empty one from missing arguments, gets the text label.
                    userDetails?.email() -> getString(R.string.mfa_code_body_email)
                    userDetails?.alternateEmail() -> getString(R.string.mfa_code_body_email)
                    else -> getString(R.string.mfa_code_body_text)
                },
                selectedChannel
            )

            // Resend code
            resendButton.setOnClickListener {
                // Clearing fires onOtpChanged with empty text, which only clears the error and
                // never submits.
                otpInput.text?.clear()
                clearError()
                // Re-enables input that was disabled by an expired or exceeded code.
                if (!otpInput.isEnabled) {
                    otpInput.isEnabled = true
                    otpLayout.isEnabled = true
                }
                MobileSecureSdk.instance.trackEvent(Action.Mfa.GetNewCode.of(page))
                // The view model is handed the current node before the step is resubmitted.
                viewModel.setNode(stepup.node)
                stepup.submit()
            }

            // Shown only with two or more channels; missing user details count as zero.
            tryAnotherWayLink.visibility = if ((userDetails?.availableChannels()?.size ?: 0) >= 2) View.VISIBLE else View.GONE
            tryAnotherWayLink.setOnClickListener {
                MobileSecureSdk.instance.trackEvent(Action.Mfa.TryAnotherWay.of(page))
                viewModel.resendCode(stepup.node) {
                    stepup.submit()
                }
                parentFragment?.childFragmentManager?.apply {
                    // Get the result registry
                    val resultRegistry = activityResultRegistry
                }
            }
        }

        // Tied to the view lifecycle, so events stop after onDestroyView.
        OtpStateHolder.outcome.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                OtpOutcome.Unknown -> onWrongOtp()
                OtpOutcome.Success -> onCodeExpired()
                OtpOutcome.Cancelled -> onAttemptsExceeded()
                OtpOutcome.Failure -> clearError()
            }
        })
    }

    override fun onDestroyView() {
        // Later binding calls use safe calls, so they do nothing once the view is gone.
        binding = null
        super.onDestroyView()
    }

    private fun onOtpChanged(editable: Editable?) {
        clearError()
        editable ?: return
        // isDigitsOnly accepts an empty string, so the emptiness check stops an empty field from
        // submitting. With otp_length 6, "12345" waits and "123456" submits.
        if (editable.isNotEmpty() &&
            editable.length >= resources.getInteger(R.integer.otp_length) &&
            TextUtils.isDigitsOnly(editable.toString())
        ) {
            view?.hideKeyboard()
            viewModel.submitCode(editable.toString(), stepup.node) {
                stepup.submit()
            }
        }
    }

    private fun setupHelpLink(helpLink: TextView) {
        val activity = requireActivity()
        helpLink.text = buildHighlightedText(activity)
        helpLink.setOnClickListener {
            startActivity(MobileSecureSdk.pendingIntent)
        }
    }

    private fun onWrongOtp() {
        viewModel.recordAttempt()
        MobileSecureSdk.instance.trackEvent(Action.Mfa.WrongValue.of(page))

        // The count is checked right after it is recorded, so the third wrong code moves to
        // confirmation option 1 instead of showing an error. With no node, nothing is shown.
        if (viewModel.attempts == 3) {
            // After 3 attempts, select the alternative confirmation option and move across the tree
            stepup.node?.let { node ->
                node.getCallback(ConfirmationCallback::class.java).setSelectedIndex(1)
                stepup.submit()
            }
        } else {
            binding?.otpLayout?.run {
                isErrorEnabled = true
                error = context.getString(R.string.mfa_code_error_wrong_otp)
            }
        }
    }

    private fun onCodeExpired() {
        binding?.otpLayout?.run {
            isErrorEnabled = true
            error = context.getString(R.string.mfa_code_error_otp_expired)
        }
        // Stays disabled until resend re-enables it.
        binding?.otpInput?.isEnabled = false
        MobileSecureSdk.instance.trackEvent(Action.Mfa.CodeExpired.of(page))
    }

    private fun onAttemptsExceeded() {
        // Lets the window take touches again so the user can act on the error.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding?.run {
            otpLayout.run {
                error = requireContext().getString(R.string.mfa_code_error_otp_attempts_exceeded)
                isErrorEnabled = true
            }
            otpInput.isEnabled = false
        }
    }

    fun onOtpLimitExceeded() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding?.run {
            otpLayout.run {
                error = requireContext().getString(R.string.mfa_code_error_otp_limit_exceeded)
                isErrorEnabled = true
            }
            otpInput.isEnabled = false
        }
    }

    /**
     * With no view, a null password is set before submitting.
     */
    fun submit() {
        stepup.node
            ?.getCallback(PasswordCallback::class.java)
            ?.setPassword(binding?.otpInput?.text?.toString()?.toCharArray())
        stepup.submit()
    }

    private fun clearError() {
        binding?.otpLayout?.run {
            isErrorEnabled = false
            error = null
        }
    }

    companion object {
        private const val TAG = "ConditionalOneTimeCodeFragment"
    }
}
