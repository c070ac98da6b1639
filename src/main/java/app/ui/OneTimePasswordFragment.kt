/*
 * Shows a one-time-code entry screen for either multi-factor sign-in or adding a mobile number,
 * chosen by a flag in the fragment arguments read in onCreate. Typed input goes through a text
 * watcher, which submits the code to OneTimePasswordViewModel once it is long enough and all
 * digits. Outcomes and retry requests come back through two OtpStateHolder event streams and
 * become error, expiry or lock states on the input field. The view model is built with the parent
 * fragment as its NodeCallback, so that cast must run before the view model is first touched.
 * showSuccess is public and is the only non-override entry point; it locks the form and routes the
 * continue button.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.NodeProcessor
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.UserDetails
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page

internal class OneTimePasswordFragment : AnalyticsFragment2() {

    /**
     * Set in onCreate from isMobileCaptureFlow, so the three action helpers at the end pick
     * MobileCapture actions exactly when this screen runs the mobile-capture flow.
     */
    override lateinit var page: Page

    /**
     * The view model is created lazily on first access, and its factory reads nodeCallback at that
     * moment. Touching viewModel before onViewCreated assigns nodeCallback throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: OneTimePasswordViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return OneTimePasswordViewModel(nodeCallback) as T
                }
            }
        }
    )
    private lateinit var nodeCallback: NodeCallback
    private var isMobileCaptureFlow: Boolean = false
    /**
     * Holds the views only between onCreateView and onDestroyView. Every later access uses ?., so
     * calls that arrive after the view is gone do nothing.
     */
    private var binding: OneTimePasswordBinding? = null
    private var selectedChannel = ""
    private var userDetails: UserDetails? = null
    private var mobileNumber = ""
    /**
     * Set only by the do-it-later click. Once true, showSuccess skips its UI changes and calls
     * onContinue straight away.
     */
    private var doItLater = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments are missing, every field keeps its default, so the screen falls back to
        // the multi-factor page with an empty channel and number.
        arguments?.let {
            with(it) {
                selectedChannel = getString("selectedChannel", "")
                userDetails = getParcelable("userDetails")
                mobileNumber = getString("mobileNumber", "")
                isMobileCaptureFlow = getBoolean("mobileCaptureFlow", false)
            }
        }

        page = if (isMobileCaptureFlow) {
            Page.MOBILE_CAPTURE_CODE
        } else {
            Page.MFA_CODE_ENTRY
        }
        Logger.getLogger(TAG).debug("$isMobileCaptureFlow - $mobileNumber")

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

        // Throws ClassCastException if the hosting parent fragment does not implement
        // NodeCallback. This line must stay ahead of the first viewModel use below.
        nodeCallback = parentFragment as NodeCallback

        with(viewModel) {
            resetAttempts()
        }

        // Each outcome is routed to one handler: Unknown shows the wrong-code path, Success the
        // expiry state, Cancelled the lock state, and Failure clears the error.
        OtpStateHolder.otpEvents().observe(viewLifecycleOwner, EventObserver<SignInOutcome> { outcome ->
            when (outcome) {
                SignInOutcome.Unknown -> showOtpError()
                SignInOutcome.Success -> showCodeExpired()
                SignInOutcome.Cancelled -> showAttemptsExceeded()
                SignInOutcome.Failure -> clearError()
            }
        })

        // A RETRY state resubmits whatever is currently typed. If the view is gone, it resubmits
        // an empty string.
        OtpStateHolder.otpStateEvents().observe(viewLifecycleOwner, EventObserver<NodeProcessor.OTPState> { otp ->
            if (otp == NodeProcessor.OTPState.RETRY) {
                viewModel.retry(binding?.password?.text?.toString().orEmpty())
            }
        })

        // The watcher is attached before setupTryAnotherWay runs. Because of that, the input
        // clearing there also passes through triggerOtpVerification, which clears any error and
        // submits nothing for empty text.
        binding?.password?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                triggerOtpVerification(p0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        setupResendButton()
        setupTryAnotherWay()
        binding?.apply {
            setupHelpLink(needHelp.tvLblNeedHelp)
            // The accessibility heading suffix is appended to the current title. In the capture
            // branch it is rebuilt after the title text changes, so the spoken label matches the
            // new title.
            tvHeader1.contentDescription = tvHeader1.text.toString() + getString(R.string.accessibility_heading)
            if (isMobileCaptureFlow) {
                tvHeader1.text = getString(R.string.mfa_mobile_capture_channel_title)
                tvHeader1.contentDescription = tvHeader1.text.toString() + getString(R.string.accessibility_heading)
                addNum.visibility = View.VISIBLE
                tvDoItLater.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        this@OneTimePasswordFragment.doItLater = true
                        MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.MobileCapture.DoItLater, page))
                        nodeCallback.onDoItLater()
                    }
                }
                mfaCaptureFooter.apply {
                    text = buildHelpText()
                    setOnClickListener {
                        viewModel.goBackMFACapture()
                        // Runs any transactions pending in the parent's child fragment manager
                        // immediately, instead of on a later main-loop pass.
                        parentFragment?.childFragmentManager?.executePendingTransactions()
                    }
                    visibility = View.VISIBLE
                }
            } else {
                mfaCaptureFooter.visibility = View.GONE
                addNum.visibility = View.GONE
                tvDoItLater.visibility = View.GONE
            }
            updateBody()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateBody() {
        binding?.tvHeader2?.text = if (isMobileCaptureFlow) {
            resources.getString(R.string.mfa_code_mobile_capture_body, mobileNumber)
        } else {
            buildBodyText()
        }
    }

    private fun setupTryAnotherWay() {
        binding?.tvTryAnotherWay?.let {
            // Runs once while the link is being set up, not on click. It empties the field and
            // re-enables it if an earlier state disabled it.
            clearOtpInput()
            // Shown only with more than one channel. A null userDetails or a null channel list
            // counts as 0 and hides the link.
            val showLink = (userDetails?.channelList?.size ?: 0) > 1
            it.visibility = if (showLink) View.VISIBLE else View.GONE
            it.setOnClickListener {
                MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.Mfa.TryAnotherWay, page))
                viewModel.tryAnotherWay()
                parentFragment?.childFragmentManager?.executePendingTransactions()
            }
        }
    }

    private fun setupHelpLink(textView: TextView) {
        with(textView) {
            text = requireActivity().buildHighlightedText()
            setOnClickListener {
                startActivity(MobileSecureSdk.pendingIntent)
            }
        }
    }

    private fun setupResendButton() {
        binding?.getNewCode?.let {
            it.setOnClickListener {
                // Clearing first also re-enables an input that an expiry or lock state disabled,
                // so a new code can be typed.
                clearOtpInput()
                MobileSecureSdk.pageEvents.track(getNewCodeAction(page))
                viewModel.getNewCode()
            }
        }
    }

    private fun clearOtpInput() {
        binding?.let {
            it.password.text?.clear()
            if (!it.password.isEnabled) {
                it.password.isEnabled = true
                it.textInputLayout.isEnabled = true
            }
        }
    }

    private fun buildBodyText(): String {
        // selectedChannel is never null. With no userDetails, both comparisons against null are
        // false and the text-message body is used. A match on either email address picks the email
        // body.
        val body = if (selectedChannel == userDetails?.email) {
            getString(R.string.mfa_code_body_email)
        } else if (selectedChannel == userDetails?.secondaryEmail) {
            getString(R.string.mfa_code_body_email)
        } else {
            getString(R.string.mfa_code_body_text)
        }
        return resources.getString(R.string.mfa_code_body, body, selectedChannel)
    }

    private fun buildHelpText(): SpannableString {
        val linkColor = MaterialColors.getColor(requireActivity(), android.R.attr.textColorLink, Color.BLUE)
        val textColor =
            MaterialColors.getColor(requireActivity(), com.google.android.material.R.attr.colorOnBackground, Color.BLACK)
        val helpText = resources.getString(R.string.mobile_capture_code_help, mobileNumber)
        // Fixed offsets into the mobile_capture_code_help text
        return SpannableString(helpText).apply {
            // setSpan throws IndexOutOfBoundsException when an end passes the text length, so the
            // formatted help text must be at least 65 characters for the last span (start 64, end
            // length - 1). Using length - 1 leaves the final character unstyled.
            setSpan(ForegroundColorSpan(textColor), 0, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(linkColor), 56, 63, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(textColor), 64, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun showOtpError() {
        viewModel.incrementAttempts()
        Logger.getLogger(TAG).debug("showOTPError: ${viewModel.attempts}")
        // The event is sent on every wrong code, including the one that reaches the lock
        // threshold. For example, counts 1 and 2 show the error message, and count 3 hands off to
        // processMaxWrongAttempt.
        MobileSecureSdk.pageEvents.track(wrongValueAction(page))

        // attempts is read after onOtpError. From the third failure on the code is locked,
        // and the mobile-capture flow also shows the exceeded message. Any lower count shows the
        // wrong-code error.
        if (viewModel.attempts >= 3) {
            if (isMobileCaptureFlow) {
                showAttemptsExceeded()
            }
            viewModel.processMaxWrongAttempt()
        } else {
            binding?.textInputLayout?.let { inputLayout ->
                inputLayout.isErrorEnabled = true
                inputLayout.error = inputLayout.context.getString(R.string.mfa_code_error_wrong_otp)
            }
        }
    }

    private fun showCodeExpired() {
        // An expired code also counts toward the attempt limit checked in showOtpError.
        viewModel.incrementAttempts()

        binding?.textInputLayout?.let { inputLayout ->
            inputLayout.isErrorEnabled = true
            inputLayout.error = inputLayout.context.getString(R.string.mfa_code_error_otp_expired)
        }

        // The field stays disabled until clearOtpInput re-enables it, for example from the
        // get-new-code button.
        binding?.password?.isEnabled = false
        MobileSecureSdk.pageEvents.track(codeExpiredAction(page))
    }

    private fun showAttemptsExceeded() {
        // Clears the window's not-touchable flag, so touches reach the screen again while the lock
        // message is shown.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding?.let {
            val inputLayout = it.textInputLayout
            inputLayout.error =
                requireContext().getString(R.string.mfa_code_error_otp_attempts_exceeded)
            inputLayout.isErrorEnabled = true
            it.password.isEnabled = false
        }
    }

    private fun clearError() {
        binding?.textInputLayout?.let { inputLayout ->
            inputLayout.isErrorEnabled = false
            inputLayout.error = null
        }
    }

    private fun triggerOtpVerification(p0: Editable?) {
        Logger.getLogger(TAG)
            .debug("triggerOTPVerification")

        // Runs on every text change, so any shown error disappears as soon as the user edits the
        // code.
        clearError()

        // For example, with otp_length set to 6, "12345" and "12a456" submit nothing, while
        // "123456" hides the keyboard and submits. Longer all-digit input is also submitted.
        val canTriggerOtp = !p0.isNullOrEmpty() &&
                p0.length >= resources.getInteger(R.integer.otp_length) &&
                TextUtils.isDigitsOnly(p0.toString())

        if (canTriggerOtp) {
            view?.hideKeyboard()
            viewModel.retry(p0.toString())
        }
    }

    fun showSuccess(
        onContinue: () -> Unit = { }
    ) {
        // On the do-it-later path, the caller's continuation runs immediately and none of the
        // success UI is applied.
        if (doItLater) {
            onContinue()
            return
        }
        Logger.getLogger(TAG).debug("successFlow: MOBILE_CAPTURE_SUCCESS")

        binding?.apply {
            // The tracking call sits inside the binding block, so it is sent only while the view
            // exists.
            MobileSecureSdk.pageEvents.track(ActionEvents.create(Action.MobileCapture.Success, page))
            textInputLayout.endIconDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_ciam_check_mark)
            textInputLayout.helperText = getString(R.string.mobile_capture_code_success)
            password.isEnabled = false
            getNewCode.apply {
                isEnabled = false
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.disable_color)
                )
            }
            mfaCaptureFooter.apply {
                setDisabledHelpText(this)
            }
            tvDoItLater.apply {
                isEnabled = false
                setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.disable_color)
                )
            }
            // addNum is the one control left enabled after success. Its click replaces any earlier
            // listener and runs the caller's continuation after hiding the keyboard.
            addNum.apply {
                isEnabled = true
                setOnClickListener {
                    it?.hideKeyboard()
                    onContinue()
                }
            }
        }
    }

    /**
     * Rebuilds the same help text as buildHelpText. The whole text except its last character takes
     * the disabled color, and the same bold range is kept. Disabling the view stops the go-back
     * click set in onViewCreated from firing.
     */
    private fun setDisabledHelpText(textView: TextView) {
        val helpText = textView.resources.getString(R.string.mobile_capture_code_help, mobileNumber)
        val spanString = SpannableString(helpText)
        val color =
            ContextCompat.getColor(requireContext(), R.color.disable_color)
        spanString.setSpan(
            ForegroundColorSpan(color),
            0,
            spanString.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            19,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.apply {
            this.text = spanString
            isEnabled = false
        }
    }

    /**
     * Like the two helpers below, this returns the MobileCapture variant only for
     * MOBILE_CAPTURE_CODE. Every other page gets the Mfa variant.
     */
    private fun getNewCodeAction(page: Page) = when (page) {
        Page.MOBILE_CAPTURE_CODE -> ActionEvents.create(Action.MobileCapture.GetNewCode, page)
        else -> ActionEvents.create(Action.Mfa.GetNewCode, page)
    }

    private fun wrongValueAction(page: Page) = when (page) {
        Page.MOBILE_CAPTURE_CODE -> ActionEvents.create(Action.MobileCapture.WrongValue, page)
        else -> ActionEvents.create(Action.Mfa.WrongValue, page)
    }

    private fun codeExpiredAction(page: Page) = when (page) {
        Page.MOBILE_CAPTURE_CODE -> ActionEvents.create(Action.MobileCapture.CodeExpired, page)
        else -> ActionEvents.create(Action.Mfa.CodeExpired, page)
    }

    companion object {
        private const val TAG = "OneTimePasswordFragment"
    }
}
