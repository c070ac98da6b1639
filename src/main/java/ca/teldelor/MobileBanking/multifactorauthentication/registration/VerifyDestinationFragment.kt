/*
 * Collects the e-mail address or phone number a verification code is sent to, and picks its texts,
 * input handling and checks from the Type stored in its arguments. For e-mail, the input is
 * checked against a pattern when the button is tapped, and an inline error is shown if it fails.
 * For SMS, the button stays disabled until the phone watcher reports a complete number. Each
 * submission returns LiveData that handleResult observes: it shows a loading view, opens
 * VerifyCodeFragment, or shows an error dialog. Build instances through newInstance, because
 * readType needs the type argument to be present.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ui.BaseFragment
import app.ui.FlowResult
import app.ui.LoadingFragment
import app.ui.MfaSettings
import app.ui.MultifactorVerifier
import app.ui.activityViewModels
import app.ui.PhoneNumberTextWatcher
import util.showErrorDialog
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.RegexPattern
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type
import java.util.regex.Matcher
import java.util.regex.Pattern

/** Lets the user enter the e-mail address or phone number that a verification code is sent to. */
class VerifyDestinationFragment : BaseFragment() {

    @BindView(R.id.verify) internal lateinit var verifyButton: Button
    @BindView(R.id.title) internal lateinit var title: TextView
    @BindView(R.id.subtitle) internal lateinit var subtitle: TextView
    @BindView(R.id.customer_info) internal lateinit var customerInfo: EditText
    @BindView(R.id.error_message) internal lateinit var errorMessage: TextView

    private val viewModel by activityViewModels<MultifactorVerifier>()
    /**
     * One instance is kept for the fragment's life, because handleResult shows it and showFailure
     * and showVerifyCode hide it, and hiding must reach the same instance.
     */
    private val loadingFragment = LoadingFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_mfa_verify_phone_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // The type is read from arguments here and again on every tap, and both reads give the
        // same value, so the setup and the submit path always take matching branches.
        when (readType()) {
            Type.EMAIL -> {
                setTexts(
                    getString(R.string.mfa_register_verify_your_email),
                    getString(R.string.mfa_register_well_send_a_code_email),
                    getString(R.string.mfa_register_verify_email)
                )

                // The e-mail variant of the keyboard is set, but no check runs while typing; the
                // pattern is only tested in submitEmail.
                customerInfo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                customerInfo.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // This clears any error that showError displayed as soon as the user edits
                        // the text, so a stale message does not linger.
                        errorMessage.visibility = View.GONE
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) = Unit
                })
            }
            Type.SMS -> {
                setTexts(
                    getString(R.string.mfa_register_verify_your_number),
                    getString(R.string.mfa_register_well_send_a_code_phone),
                    getString(R.string.mfa_register_verify_phone)
                )
                // The button starts disabled for SMS. Only a complete value of true enables it, so
                // a null value counts as invalid.
                verifyButton.isEnabled = false

                val phoneNumberWatcher = PhoneNumberTextWatcher(customerInfo)
                // Observing with viewLifecycleOwner ties the observer to the view, so it stops
                // when the view is destroyed, even if the fragment itself lives on.
                phoneNumberWatcher.complete.observe(viewLifecycleOwner, Observer {
                    verifyButton.isEnabled = (it == true)
                })
                customerInfo.addTextChangedListener(phoneNumberWatcher)
            }
        }
    }

    private fun setTexts(title: String, subtitle: String, btn: String) {
        this.title.text = title
        this.subtitle.text = subtitle
        this.verifyButton.text = btn
    }

    override fun setUpToolbar() {
        mainToolbar?.apply {
            setToolbar(null, R.drawable.ic_close, null)
            logo.setTint(resources.getColor(R.color.color_on_background, null))
            setBackgroundColorRes(R.color.color_background)
            elevation = 0f
        }
    }

    override fun toolbarAction() {
        dismiss()
    }

    @OnClick(R.id.verify)
    @JvmName("onVerifyClicked\$app_prodRelease")
    internal fun onVerifyClicked() = when (readType()) {
        Type.EMAIL -> {
            submitEmail(customerInfo.text.toString())
        }
        Type.SMS -> {
            // No pattern check runs here, because for SMS the button can only be tapped after the
            // watcher has reported a complete number.
            viewModel.verifySms(customerInfo.text.toString()).observe(viewLifecycleOwner, Observer(this::handleResult))
        }
    }

    private fun submitEmail(email: String) {
        // matches() needs the whole input to fit the pattern, not just a part of it, so a valid
        // address with extra text around it fails.
        val pattern = Pattern.compile(RegexPattern.EMAIL_PATTERN.toString())
        val matcher: Matcher = pattern.matcher(email)
        if (matcher.matches()) {
            viewModel.verifyEmail(email).observe(viewLifecycleOwner, Observer(this::handleResult))
        } else {
            showError(Type.EMAIL)
        }
    }

    private fun showError(type: Type) {
        errorMessage.visibility = View.VISIBLE
        when (type) {
            Type.EMAIL -> {
                errorMessage.text = ErrorCode.INVALID_EMAIL.getDisplayError(resources)
            }
            Type.SMS -> {
            }
        }
    }

    private fun handleResult(result: FlowResult<MfaSettings>?) {
        // A Success result shows the loading view, which means the request is still running. Data
        // means the destination was accepted and leads to code entry. Failure hides the loading
        // view and shows the error, and null is ignored.
        when (result) {
            is FlowResult.Success -> loadingFragment.show(childFragmentManager, R.id.loading_container)
            is FlowResult.Data -> showVerifyCode()
            is FlowResult.Failure -> showFailure(result)
            null -> {
            }
        }
    }

    private fun showFailure(result: FlowResult<MfaSettings>) {
        loadingFragment.hide(childFragmentManager)
        // If the failure carries no error, only the loading view is hidden and nothing else is
        // shown.
        result.error?.let { it.showErrorDialog(requireContext()) }
    }

    private fun showVerifyCode() {
        loadingFragment.hide(childFragmentManager)
        val f = VerifyCodeFragment.newInstance(VerifyAction.ACTIVATE, RiskyEvent.ACTIVATE)

        // The fragment is added to the parent's child manager without a container view and put on
        // the back stack under the same tag, so back pops it and returns here.
        requireParentFragment().childFragmentManager.beginTransaction()
            .add(f, "VerifyCodeFragment")
            .addToBackStack("VerifyCodeFragment")
            .commit()
    }

    /**
     * requireArguments throws if the fragment was built without arguments, and the cast fails if
     * the stored value is missing or is not a Type.
     */
    private fun readType() = requireArguments().getSerializable(ARG_TYPE) as Type

    companion object {
        const val ARG_TYPE = "vfc.type"

        fun newInstance(type: Type) = VerifyDestinationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TYPE, type)
                // An analytics page name is stored alongside the type: SMS maps to the phone setup
                // page, and any other type maps to the e-mail setup page.
                putSerializable(
                    "c.m.mb.a.am.extra_pagename",
                    if (type == Type.SMS) AnalyticsHelper.PageName.MFA_SETUP_PHONE else AnalyticsHelper.PageName.MFA_SETUP_EMAIL
                )
            }
        }
    }
}
