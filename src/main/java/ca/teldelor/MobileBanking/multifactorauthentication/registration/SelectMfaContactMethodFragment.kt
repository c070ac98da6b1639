/*
 * Dialog-styled fragment that lets the user pick SMS or email as their contact method.
 * onCreateView inflates the layout, and ButterKnife then binds the two click handlers. Each
 * handler passes its Type to showVerifyDestination, which pushes a VerifyDestinationFragment onto
 * this fragment's child back stack. The toolbar's close icon dismisses the whole dialog.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import app.ui.BaseFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type

/**
 * Selection modal for selecting MFA contact methods during registration.
 */
class SelectMfaContactMethodFragment : BaseFragment() {

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.MFA_SETUP_METHODSELECT

    /**
     * The style is set in init, before the dialog is created, so the frameless theme is already in
     * place when the dialog is shown.
     */
    init {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun setUpToolbar() {
        mainToolbar?.apply {
            setNavigationIcon(null, R.drawable.ic_close, null)
            logo.setTint(resources.getColor(R.color.color_on_background, null))
            setBackgroundColorRes(R.color.color_background)
            elevation = 0f
        }
    }

    override fun toolbarAction() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_mfa_contact_method, container, false)
        // Binding after inflation is what wires onPhoneClick and onEmailClick to their views;
        // without it the buttons do nothing.
        ButterKnife.bind(this, view)

        return view
    }

    @OnClick(R.id.action_bottom_sheet_phone)
    fun onPhoneClick() {
        showVerifyDestination(Type.SMS)
    }

    @OnClick(R.id.action_bottom_sheet_email)
    fun onEmailClick() {
        showVerifyDestination(Type.EMAIL)
    }

    /**
     * Show contact by [type] to be verified
     */
    private fun showVerifyDestination(type: Type) {
        val verify = VerifyDestinationFragment.newInstance(type)
        // The fragment is added with only a tag and no container, under this fragment's child
        // manager; the back-stack entry lets Back remove it and return here.
        childFragmentManager.beginTransaction()
                .add(verify, "VerifyDestinationFragment")
                .addToBackStack("VerifyDestinationFragment")
                .commit()
    }
}
