package ca.teldelor.MobileBanking.fragments.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.AlertDialogBuilder
import app.ui.BaseFragment
import app.ui.DefaultFactory
import app.ui.ExternalLinkHelper
import app.ui.FetchState
import app.ui.LoadingFragment
import app.ui.PaymentViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import butterknife.ButterKnife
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

    private val viewModel by viewModels<PaymentViewModel> { DefaultFactory() }
    private var loadingFragment: LoadingFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_multifactor_toggle_form, container, false).also {
            ButterKnife.bind(this, it)

            setAnimation()
            setUpSwitchListener()
            observeState()

            // The info text is stored as HTML and converted to styled text for display.
            body.text = CustomViewUtils.htmlToSpanned(getString(R.string.mfa_settings_infotext))

            infoText.text = getString(R.string.mfa_learn_more_text)
            infoBox.setOnClickListener {
                ExternalLinkHelper.open(requireContext(), getString(R.string.mfa_learn_more_link), null, infoText.text)
            }
        }
    }

    /**
     * The null check stops repeated Loading states from stacking overlays. The switch stays hidden
     * until hideLoading.
     */
    private fun showLoading() {
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment().also {
                it.show(requireFragmentManager(), "overlay")
            }
            multiFactorEnabledSwitch.visibility = View.GONE
        }
    }

    /**
     * This also works when no overlay is showing, which happens when a result arrives without a
     * Loading state.
     */
    private fun hideLoading() {
        loadingFragment?.dismiss()
        loadingFragment = null
        multiFactorEnabledSwitch.visibility = View.VISIBLE
    }

    private fun observeState() {
        viewModel.fetchState.observe(viewLifecycleOwner, ChangeObserver { x ->
            when (x) {
                is FetchState.Loading -> {
                    showLoading()
                }
                is FetchState.Empty -> {
                    // An Empty result counts as MFA being disabled.
                    applyEnabled(false)
                }
                is FetchState.Success -> {
                    // Null data also counts as disabled.
                    applyEnabled((x.data as Boolean?) ?: false)
                }
            }
        })
    }

    private fun setUpSwitchListener() {
        // When isChecked already equals viewModel.isEnabled, neither branch runs, so resetting the
        // switch below never starts a second flow.
        multiFactorEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked && !viewModel.isEnabled) {
                // Enabling starts by picking a contact method. Disabling needs confirmation first.
                showContactMethodPicker()
            } else if (!isChecked && viewModel.isEnabled) {
                confirmDisable()
            }

            // The switch only changes once the enable/disable flow has completed
            multiFactorEnabledSwitch.isChecked = viewModel.isEnabled
        }
    }

    /**
     * The model is updated before the switch, so the listener sees matching values and starts no
     * flow.
     */
    private fun applyEnabled(isEnabled: Boolean) {
        viewModel.isEnabled = isEnabled
        multiFactorEnabledSwitch.isChecked = viewModel.isEnabled
        hideLoading()
    }

    private fun showContactMethodPicker() {
        SelectMfaContactMethodFragment().show(requireFragmentManager(), "SelectMfaContactMethodFragment")
    }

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
