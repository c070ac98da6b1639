/*
 * Shows the customer's banking profile in a frameless dialog drawn with Compose. onCreate asks the
 * activity-scoped repository to refresh, and the content then reads its current customerDetails
 * value. When details are present, the body shows a contact form and the top bar offers an edit
 * action. When they are absent, an error dialog is shown instead, and dismissing it closes this
 * screen. The edit action opens EditContactInfoFragment, which gets the same repository instance.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.R

class BankingProfileFragment : BaseFragment(), ScreenCallbacks {

    /**
     * Scoped to the activity, so this screen and the editor it opens read and write the same
     * repository and details.
     */
    private val viewModel: CustomerDetailsRepository by activityViewModels()

    init {
        pageName = AnalyticsHelper.PageName.BANKING_PROFILE
        // Set in the constructor so the style is in place before the dialog is built;
        // STYLE_NO_FRAME drops the default dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of the fragment, including recreation after a configuration
        // change.
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so the content is disposed with the
            // fragment's view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                AppTheme {
                    Scaffold(
                            topBar = { topBar() },
                    ) {
                        // The Scaffold supplies padding that clears the top bar, and body applies
                        // it to the form.
                        body(it)
                    }
                }
            }
        }
    }


    @Composable
    private fun topBar() {
        // The back icon closes the whole dialog.
        TopBar(title = stringResource(id = R.string.banking_profile),
                navigationIcon = { BackNavigationIcon { dismiss() } },
                actions = { actions() })
    }


    @Composable
    private fun actions() {
        // Editing is offered only once details are loaded.
        if (viewModel.customerDetails.value != null) {
            EditAction {
                // Uses the activity's fragment manager, so the editor opens as a sibling dialog
                // and not as a child of this one.
                EditContactInfoFragment.show(requireActivity().supportFragmentManager)
            }
        }
    }


    @Composable
    private fun body(innerPadding: PaddingValues) {
        val customer = viewModel.customerDetails.value
        if (customer != null) {
            val context = LocalContext.current
            // The form is rebuilt from the current details and feature flags on each composition
            // of the body.
            val form = CustomerInfoForm(context, customer, viewModel.featureFlags)

            ContactInfoForm(form, modifier = Modifier.padding(innerPadding))
        } else {
            // The repository's own error takes precedence. The general error is used when the
            // state carries none.
            val error = viewModel.feedbackResult.value?.error?.getDisplayError(LocalContext.current)
                    ?: ErrorCode.GENERAL_ERROR.getDisplayError(LocalContext.current)

            // Dismissing the error closes this screen as well.
            showErrorDialog(error = error, onDismiss = { dismiss() })
        }
    }

    companion object {
        private const val TAG = "BankingProfileEntryFragment"

        val tag: String
            get() = TAG
    }
}
