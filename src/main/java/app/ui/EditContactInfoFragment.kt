/*
 * Edits the customer's contact information in a full-screen dialog. onCreateView hands the MFA
 * presenter a dismiss callback and observes accounts. It builds a CustomerInfoForm from the loaded
 * details and stores it on the shared repository. Each accounts result can enable or disable that
 * stored form by eligibility. The composed screen either shows the form, whose save path checks
 * validity and changes before calling the repository, or an error dialog that logs an analytics
 * Error event and closes. onViewCreated, which runs after onCreateView, logs the matching Start
 * event.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent

class EditContactInfoFragment : BaseFragment() {

    /**
     * Activity-scoped, so it is the same instance BankingProfileFragment reads.
     */
    val viewModel: CustomerDetailsRepository by activityViewModels()

    /**
     * Created on first use in onCreateView and bound to this fragment and the profile-update
     * event.
     */
    private val presenter: MfaChallengePresenter by lazy {
        MfaChallengePresenter(this, RiskyEvent.UPDATE_USER_PROFILE)
    }

    init {
        pageName = AnalyticsHelper.PageName.EDIT_CONTACT_INFORMATION
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent(AnalyticsHelper.TransactionType.Start,
                null,
                AnalyticsHelper.TransactionCategories.Profile,
                AnalyticsHelper.TransactionNames.EditContactInfo.value,
                AnalyticsHelper.PageName.EDIT_CONTACT_INFORMATION.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // TwoFA.
        presenter.continueIfNotRequired(false) {
            // Handed to the presenter, which decides when it runs; when it does, it closes the
            // editor.
            dismiss()
        }

        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.accounts().observe(viewLifecycleOwner, {
            onProfileResult(it)
        })

        val customerDetails = viewModel.customerDetails.value
        // Rebuilt on every view creation and kept on the shared repository so onProfileResult can
        // reach it. It is null when no details are loaded, which routes the content to the error
        // dialog.
        viewModel.customerInfoForm = if (customerDetails != null) {
            CustomerInfoForm(requireContext(), customerDetails, viewModel.featureFlags)
        } else {
            null
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val displayError = ErrorCode.GENERAL_ERROR.getDisplayError(LocalContext.current)
                val customer = viewModel.customerDetails.value
                val form = viewModel.customerInfoForm

                // Both are needed; the form is null whenever details were missing at view
                // creation.
                if (customer != null && form != null) {
                    CustomerInfoScreen(viewModel = viewModel,
                            form = form,
                            onCancel = { dismiss() },
                            onSave = { saveChanges(form, customer) })
                } else {
                    // Dismissing logs an Error event with source "backend" and the same displayed
                    // message, then closes the editor.
                    showErrorDialog(error = displayError, onDismiss = {
                        AnalyticsHelper.trackEvent(AnalyticsHelper.TransactionType.Error,
                                null, AnalyticsHelper.TransactionCategories.Profile,
                                AnalyticsHelper.TransactionNames.EditContactInfo.value,
                                AnalyticsHelper.PageName.EDIT_CONTACT_INFORMATION.toString(),
                                null, "backend",
                                displayError
                        )
                        dismiss()
                    })
                }
            }
        }
    }

    private fun saveChanges(form: CustomerInfoForm, details: CustomerDetails) {
        // An invalid form does nothing. A changed form is saved and the dialog stays open; an
        // unchanged one closes it.
        if (form.isValid) {
            if (viewModel.hasChanges(details, form)) {
                viewModel.saveChanges()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Returns without touching the form when the result has no value or the customer has no
     * country, so the form keeps whatever enabled state it had.
     */
    private fun onProfileResult(result: FlowResult<List<Account>>) {
        val accounts = result.value ?: return
        val country = viewModel.customerDetails.value?.address?.country ?: return

        viewModel.customerInfoForm?.setEnabled(isCountryEligible(accounts, country))
    }

    // Any account of one of the listed types makes the customer ineligible.
    private fun isCountryEligible(accounts: List<Account>, country: String): Boolean {
        // Both lists are checked. A matching account returns false whatever the country. With no
        // match, only RegionCodes.getCanCode() yields true.
        val ineligibleTypes = StatusCodes.getRestrictedCodes() + StatusCodes.getOtherCodes()
        // With an empty list the loop is skipped and the country alone decides. For example, no
        // accounts and a country equal to RegionCodes.getCanCode() gives true.
        for (account in accounts) {
            if (account.accountType in ineligibleTypes) {
                return false
            }
        }
        // Plain string equality, so a differently cased country code does not match.
        return country == RegionCodes.getCanCode()
    }

    companion object {
        const val TAG = "BankingProfileEntryFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager?) {
            val dialog = EditContactInfoFragment().apply {
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
            }

            if (fragmentManager != null) {
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}

