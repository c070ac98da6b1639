/*
 * Runs the standard cheque ordering form on top of FormFragment. createPresenter builds a
 * StandardChequePresenter from the accounts loader, the session's ChequeOrderAccountsViewModel and
 * the API client, and the presenter reports back through the ChequeConfirmationView callbacks
 * here. Tapping row 0 opens an account picker. Picking an account fills the row, sets the
 * presenter's fromAccount and asks it to load order details. A returned order opens the
 * confirmation dialog, and failures show alert dialogs.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.AccountSelectDialog
import app.ui.AbstractFormPresenter
import app.ui.AccountListAdapter
import app.ui.AccountsGroupLoader
import app.ui.AlertDialogBuilder
import app.ui.BankingApiClient
import app.ui.ChequeConfirmationView
import app.ui.ChequeOrderAccountsViewModel
import app.ui.ChequeOrderStrings
import app.ui.DisplayableError
import app.ui.LoadingFragment
import app.ui.SessionProvider
import app.ui.activityViewModels
import butterknife.BindView
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.confirmation.StandardChequeConfirmationFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow
import java.util.ArrayList

class StandardChequesFragment : FormFragment(), ChequeConfirmationView {
    // region ViewBinding
    @BindView(R.id.cheque_sub_title)
    lateinit var chequeSubtitle: TextView

    @BindView(R.id.info_text)
    lateinit var infoText: TextView

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    private val accountsLoader by activityViewModels<AccountsGroupLoader>()
    /**
     * One LoadingFragment instance is kept so that showLoading hides the same overlay it showed.
     */
    private var loadingFragment = LoadingFragment()

    companion object {
        private val TAG = "StandardChequesFragment"
        fun tag(): String = TAG
    }

    //region FormFragment Impl
    override fun getBackText(): String {
        return getString(R.string.back)
    }

    override fun getSubmitText(): String {
        return getString(R.string.submit)
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_back
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun setUpToolbar() {
        mainToolbar?.setup(getString(R.string.order_cheques), R.drawable.ic_back, null)
    }

    override fun createPresenter(savedInstanceState: Bundle?): AbstractFormPresenter<*, *>? {
        // With no attached activity, no presenter is built, since requireActivity below would
        // throw.
        if (activity == null) {
            return null
        }
        return StandardChequePresenter(
            this,
            accountsLoader,
            SessionProvider.of(requireActivity()).get(ChequeOrderAccountsViewModel::class.java),
            BankingApiClient.getInstance()
        ).also {
            // resourceManager is set right after construction, because onRowSelected later reads
            // accountEmptyLayout and accountIcon from it.
            it.resourceManager = ChequeOrderStrings(resources, context!!)
        }
    }

    override fun onDialogCancelled() {
        dismiss()
    }

    override fun onRowSelected(row: FormRow, rowId: Int, data: ArrayList<Account>) {
        // Only row 0 opens the account picker; other rows and a detached fragment are ignored.
        if (rowId == 0 &&  fragmentManager != null) {
            // The analytics page name depends on the list: an empty list records
            // ORDER_OFFICIAL_CHEQUE_NOACCOUNTS, otherwise ORDER_STANDARD_CHEQUE.
            pageName = if (data.isEmpty()) AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE_NOACCOUNTS else AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE
            // Launch the dialog
            val dialog = AccountSelectDialog(requireContext())
            dialog.setAdapter(AccountListAdapter(requireContext(), data, null))
            // `which` is the tapped position in data, so tapping the third entry uses data[2]. The
            // row is redrawn for that account first. fromAccount is then set before
            // loadOrderDetails, so the details load for the newly chosen account.
            dialog.setItemClickListener(DialogInterface.OnClickListener{ dialog, which ->
                    (row.reset(
                        AccountViewHolder.Builder(
                            data[which] as Account,
                            (presenter as StandardChequePresenter).resourceManager.accountEmptyLayout
                        ).setDisplay(getString(R.string.from_account))
                            .setDrawableImage((presenter as StandardChequePresenter).resourceManager.accountIcon)))
                    (presenter as StandardChequePresenter).fromAccount = data[which] as Account?
                    (presenter as StandardChequePresenter).loadOrderDetails();
                    dialog.dismiss()
                })
            dialog.show()
        }
    }

    override fun showChequeOrder(order: ChequeOrder?) {
        // Returns silently when detached or when no order came back, so no confirmation is shown.
        if (fragmentManager == null || order == null) {
            return
        }
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null,
            AnalyticsHelper.TransactionCategories.OrderCheques,
            AnalyticsHelper.TransactionNames.OrderCheque.value,
            AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE_CONFIRM.toString())
        //call fragment
        val newFragment: StandardChequeConfirmationFragment =
                   StandardChequeConfirmationFragment.newInstance(order)
        // The style is applied before show so the dialog opens frameless with the select theme.
        newFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        newFragment.show(requireFragmentManager(), "confirmation_dialog")
    }

    /**
     * Unlike showError, this also records an error analytics event carrying the error code, a
     * "front - validation" label and the displayed message.
     */
    override fun showErrorDialog(error: DisplayableError) {
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Error, null,
            AnalyticsHelper.TransactionCategories.OrderCheques,
            AnalyticsHelper.TransactionNames.OrderCheque.value,
            AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE.toString(),
            error.code.toString(), "front - validation",
            error.getDisplayError(requireContext()))
        //show an error
        AlertDialogBuilder(requireContext())
            .setMessage(error.getDisplayError(requireContext()))
            .setPositiveButton(R.string.ok, { dialog, which ->
                dialog.dismiss()
            })
            .show()
    }

    override fun showLoading(show: Boolean) {
        // The overlay goes into R.id.loading_container through the child fragment manager, so it
        // lives inside this fragment's view.
        if (show) loadingFragment.show(childFragmentManager, R.id.loading_container) else loadingFragment.hide(childFragmentManager)
    }

    override fun showError(error: DisplayableError) {
        AlertDialogBuilder(requireContext())
            .setMessage(error.getDisplayError(requireContext()))
            .setPositiveButton(R.string.ok, { dialog, which ->
                dialog.dismiss()
            })
            .create()
            .show()
    }

    // endregion
    override fun getAnimationStyle(): Int {
        return R.style.DialogFragmentSlideLeftAnimation
    }

    override fun getLayoutResId(): Int {
        // Shares the official cheque layout; onCreateView replaces its info text and subtitle with
        // the standard cheque strings.
        return R.layout.fragment_official_cheque
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bound views are touched only after super.onCreateView returns the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        infoText.setText(R.string.more_cheques_standard_info_text)
        chequeSubtitle.setText(R.string.standard_cheques)
        // The next button starts enabled, whether or not an account has been chosen.
        nextButton.isEnabled = true
        return view
    }

    override fun toolbarAction() {
        // The toolbar action closes the form, the same as cancelling the dialog.
        dismiss()
    }
}
