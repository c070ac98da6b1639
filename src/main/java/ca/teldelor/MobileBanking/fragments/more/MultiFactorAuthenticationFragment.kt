/*
 * Shows multi-factor authentication as a switch whose state lives in viewModel.isProcessing.
 * Results from viewModel.result drive the screen: Success puts up a loading overlay, while Failure
 * and Data set the stored state, sync the switch and remove the overlay. A tap to enable opens the
 * contact-method picker. A tap to disable asks for confirmation and then opens code verification.
 * Either way, the switch snaps back until a later result changes the state.
 */
package ca.teldelor.MobileBanking.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.AlertDialogBuilder
import app.ui.BaseFragment
import app.ui.ExternalLinkHelper
import app.ui.FlowResult
import app.ui.LoadingFragment
import app.ui.PaymentViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import butterknife.ButterKnife
import app.ui.BankingApplication
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.CustomViewUtils
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.registration.SelectMfaContactMethodFragment
import ca.teldelor.MobileBanking.multifactorauthentication.registration.VerifyAction
import ca.teldelor.MobileBanking.multifactorauthentication.registration.VerifyCodeFragment
import ca.teldelor.MobileBanking.toolbar.ToolbarEnum

class MultiFactorAuthenticationFragment : BaseFragment() {
    init {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.MFA_SETTINGS

    override fun setUpToolbar() {
        mainToolbar?.setToolbarType(ToolbarEnum.MULTIFACTOR_AUTHENTICATION)
    }

    override fun toolbarAction() {
        dismiss()
    }

    @BindView(R.id.toggle_enabled)
    lateinit var multiFactorEnabledSwitch: SwitchCompat

    @BindView(R.id.mfa_info_box)
    lateinit var infoBox: ConstraintLayout

    @BindView(R.id.info_text)
    lateinit var infoText: TextView

    @BindView(R.id.content)
    lateinit var body: TextView

    /**
     * The view model is scoped to this fragment and built with the application holder's factory.
     */
    private val viewModel by viewModels<PaymentViewModel> { BankingApplication.holder.factory }
    /**
     * This is non-null exactly while the overlay is shown.
     */
    private var loadingFragment: LoadingFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_multifactor_toggle_form, container, false).also {
            ButterKnife.bind(this, it)

            setAnimation()
            setUpSwitchListener()
            observeState()

            body.text = CustomViewUtils.htmlToSpanned(getString(R.string.mfa_settings_infotext))

            infoText.text = getString(R.string.mfa_learn_more_text)
            infoBox.setOnClickListener {
                ExternalLinkHelper.openLink(requireContext(), getString(R.string.mfa_learn_more_link), null, infoText.text)
            }
        }
    }

    private fun showLoading() {
        // The guard stops a second Success from stacking another overlay. The switch is hidden so
        // it cannot be tapped mid-flow.
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment().also {
                it.show(requireFragmentManager(), "overlay")
            }
            multiFactorEnabledSwitch.visibility = View.GONE
        }
    }

    /**
     * Calling this with no overlay showing is harmless, and it always brings the switch back.
     */
    private fun hideLoading() {
        loadingFragment?.dismiss()
        loadingFragment = null
        multiFactorEnabledSwitch.visibility = View.VISIBLE
    }

    private fun observeState() {
        // A null Data value counts as disabled, just like a Failure.
        viewModel.result.observe(viewLifecycleOwner, ChangeObserver { flowResult ->
            when (flowResult) {
                is FlowResult.Success -> {
                    showLoading()
                }
                is FlowResult.Failure -> {
                    // A failed fetch counts as MFA being disabled.
                    applyEnabled(false)
                }
                is FlowResult.Data -> {
                    applyEnabled((flowResult.value as Boolean?) ?: false)
                }
            }
        })
    }

    private fun setUpSwitchListener() {
        // When isChecked already equals viewModel.isProcessing, neither branch runs, so resetting the
        // switch below never starts a second flow.
        multiFactorEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked && !viewModel.isProcessing) {
                // For example, with isProcessing false and the user turning the switch on, the
                // picker opens and the reset below turns the switch off again.
                showContactMethodPicker()
            } else if (!isChecked && viewModel.isProcessing) {
                // For example, with isProcessing true and the user turning the switch off, the
                // confirmation opens and the switch is reset to on.
                confirmDisable()
            }

            // The switch only changes once the enable/disable flow has completed
            multiFactorEnabledSwitch.isChecked = viewModel.isProcessing
        }
    }

    /**
     * Setting isChecked here fires the listener with a value equal to isProcessing, so no flow
     * starts.
     */
    private fun applyEnabled(isEnabled: Boolean) {
        viewModel.isProcessing = isEnabled
        multiFactorEnabledSwitch.isChecked = viewModel.isProcessing
        hideLoading()
    }

    private fun showContactMethodPicker() {
        SelectMfaContactMethodFragment().show(requireFragmentManager(), "SelectMfaContactMethodFragment")
    }

    /**
     * Cancelling only closes the alert. The switch already shows on, so nothing else needs
     * restoring.
     */
    private fun confirmDisable() {
        AlertDialogBuilder(requireContext())
                .setMessage(R.string.disable_2FA_confirmation_message)
                .setPositiveButton(R.string.mfa_turn_off_positive) { _, _ ->
                    VerifyCodeFragment.newInstance(VerifyAction.DISABLE, RiskyEvent.DEACTIVATE).show(requireFragmentManager(), "SelectMfaContactMethodFragment")
                }
                .setNegativeButton(R.string.mfa_turn_off_negative) { di, _ -> di.dismiss() }
                .create().show()
    }
}
