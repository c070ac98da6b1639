/*
 * Shows the one-time-code entry step of an MFA flow inside a parent StepupStep. It reads the user
 * and chosen delivery channel from its arguments, and once a full numeric code is typed it passes
 * it to ConditionalMfaViewModel.retry, which calls back into stepup.proceed. Outcomes arrive
 * through OtpStateHolder and switch the input between error, disabled and cleared states. A
 * wrong-code counter kept in the view model forces the alternative confirmation branch on the
 * third miss. onViewCreated must run before submit or any handler, since it sets stepup.
 */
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

    /**
     * Owned by this fragment, so the attempt counter lives as long as the fragment instance, which
     * retainInstance keeps across configuration changes.
     */
    private val viewModel by viewModels<ConditionalMfaViewModel>(ownerProducer = { this })

    // Views
    private var binding: OneTimePasswordBinding? = null

    // Auth
    private var userDetails: UserDetails? = null

    // Flow
    private lateinit var stepup: StepupStep

    /**
     * Stays empty when the argument is missing, which then matches neither email branch below and
     * falls to the text label.
     */
    private var selectedChannel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userDetails = it.getParcelable("userDetails")
            selectedChannel = it.getString("selectedChannel", "")
        }
        // Keeps this instance, and so userDetails, selectedChannel and the view model, across
        // activity recreation.
        retainInstance = true
        setupFragment(this)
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
        // The fragment must sit inside a StepupStep parent; any other parent, or none, makes this
        // cast throw.
        stepup = parentFragment as StepupStep

        // Activate dynamic endpoint logic
        viewModel.resetAttempts()

        // Set listener to trigger verification
        binding?.run {
            addNum.visibility = View.GONE
            password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit runs onOtpChanged, including programmatic clears such as the resend
                // handler's.
                override fun afterTextChanged(editable: Editable?) = onOtpChanged(editable)
            })

            // Populate the rich-text help link
            setupHelpLink(needHelp.tvLblNeedHelp)

            // Set the body message with appropriate channel label
            tvHeader2.text = resources.getString(
                R.string.mfa_code_body,
                when (selectedChannel) {
                    // Branches compare selectedChannel by equality, so a channel equal to either
                    // email gets the email label; a null email never matches, and any other value
                    // gets the text label.
                    userDetails?.email -> getString(R.string.mfa_code_body_email)
                    userDetails?.secondaryEmail -> getString(R.string.mfa_code_body_email)
                    else -> getString(R.string.mfa_code_body_text)
                },
                selectedChannel
            )

            // Resend code
            getNewCode.setOnClickListener {
                // Clearing fires afterTextChanged with empty text, which only clears the error and
                // does not submit.
                password.text?.clear()
                clearError()
                // Re-enables input that onCodeExpired, onAttemptsExceeded or onOtpLimitExceeded
                // disabled, so a fresh code can be typed.
                if (!password.isEnabled) {
                    password.isEnabled = true
                    textInputLayout.isEnabled = true
                }
                MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.Mfa.GetNewCode, page))
                viewModel.handleNewCode(stepup.node)
                stepup.proceed()
            }

            // The link shows only with two or more channels; a null user or channel list counts as
            // zero.
            tvTryAnotherWay.visibility = if ((userDetails?.channelList?.size ?: 0) >= 2) View.VISIBLE else View.GONE
            tvTryAnotherWay.setOnClickListener {
                MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.Mfa.TryAnotherWay, page))
                viewModel.tryAnotherWay(stepup.node) {
                    stepup.proceed()
                }
                // Runs the parent's queued child-fragment transactions now rather than on a later
                // frame.
                parentFragment?.childFragmentManager?.apply {
                    // Get the result registry
                    executePendingTransactions()
                }
            }
        }

        // Tied to viewLifecycleOwner, so handlers run only while this view exists and binding is
        // set.
        OtpStateHolder.signInOutcomeObservable.observe(viewLifecycleOwner, EventObserver<SignInOutcome> {
            when (it) {
                SignInOutcome.Unknown -> onWrongOtp()
                SignInOutcome.Success -> onCodeExpired()
                SignInOutcome.Cancelled -> onAttemptsExceeded()
                SignInOutcome.Failure -> clearError()
            }
        })
    }

    override fun onDestroyView() {
        // Nulled before super so the retained fragment does not hold destroyed views; later
        // binding?. calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    private fun onOtpChanged(editable: Editable?) {
        clearError()
        editable ?: return
        // Submits only when the text is all digits and at least otp_length long. With a length of
        // 6, "12345" waits and "123456" calls retry. A longer digit string also passes.
        if (editable.isNotEmpty() &&
            editable.length >= resources.getInteger(R.integer.otp_length) &&
            TextUtils.isDigitsOnly(editable.toString())
        ) {
            // Hides the keyboard before retry, so it is already gone when the result returns.
            view?.hideKeyboard()
            viewModel.retry(editable.toString(), stepup.node) {
                stepup.proceed()
            }
        }
    }

    private fun setupHelpLink(helpLink: TextView) {
        val activity = requireActivity()
        helpLink.text = activity.buildHighlightedText()
        helpLink.setOnClickListener {
            startActivity(MobileSecureSdk.pendingIntent)
        }
    }

    private fun onWrongOtp() {
        viewModel.incrementAttempts()
        MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.Mfa.WrongValue, page))

        // The increment runs first, so counting from the value resetAttempts set in onViewCreated,
        // the third wrong code selects confirmation index 1 and proceeds instead of showing an
        // error. Any other count, above 3 included, shows the error again.
        if (viewModel.attempts == 3) {
            // After 3 attempts, select the alternative confirmation option and move across the tree
            stepup.node?.let { node ->
                node.getCallback(ConfirmationCallback::class.java).setSelectedIndex(1)
                stepup.proceed()
            }
        } else {
            binding?.textInputLayout?.run {
                isErrorEnabled = true
                error = context.getString(R.string.mfa_code_error_wrong_otp)
            }
        }
    }

    private fun onCodeExpired() {
        binding?.textInputLayout?.run {
            isErrorEnabled = true
            error = context.getString(R.string.mfa_code_error_otp_expired)
        }
        // The input stays disabled until the resend handler re-enables it.
        binding?.password?.isEnabled = false
        MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.Mfa.CodeExpired, page))
    }

    private fun onAttemptsExceeded() {
        // Restores touch input on the window if FLAG_NOT_TOUCHABLE had blocked it, so the user can
        // still use the other controls.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding?.run {
            textInputLayout.run {
                error = requireContext().getString(R.string.mfa_code_error_otp_attempts_exceeded)
                isErrorEnabled = true
            }
            password.isEnabled = false
        }
    }

    /**
     * Public counterpart of onAttemptsExceeded for callers outside this fragment, with a limit
     * message instead.
     */
    fun onOtpLimitExceeded() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding?.run {
            textInputLayout.run {
                error = requireContext().getString(R.string.mfa_code_error_otp_limit_exceeded)
                isErrorEnabled = true
            }
            password.isEnabled = false
        }
    }

    fun submit() {
        // Writes the typed code into the node's PasswordCallback as a char array. With no node or
        // callback this is skipped, but proceed still runs.
        stepup.node
            ?.getCallback(PasswordCallback::class.java)
            ?.setPassword(binding?.password?.text?.toString()?.toCharArray())
        stepup.proceed()
    }

    private fun clearError() {
        binding?.textInputLayout?.run {
            isErrorEnabled = false
            error = null
        }
    }

    companion object {
        private const val TAG = "ConditionalOneTimeCodeFragment"
    }
}
