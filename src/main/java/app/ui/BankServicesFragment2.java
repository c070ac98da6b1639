/*
 * Fragment that serves as the view for a BankServicesBasePresenter: it wires the presenter to its
 * data sources and turns the presenter's calls into dialogs, alerts and analytics events. loadData
 * gets the renewal model from the activity's session provider and the other two sources from this
 * fragment. It then initializes and attaches the presenter and sets its resources before asking it
 * to load. presenter is not assigned in this class, so it must be set before loadData runs. The
 * show methods return early when the fragment has no fragment manager.
 */
package app.ui;

import android.os.Bundle;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.OrderChequesFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class BankServicesFragment2 extends ToolbarFragment implements MortgageAccountsView {

    protected BankServicesBasePresenter presenter;

    protected LoadingFragment loadingFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadingFragment = new LoadingFragment();
        setPageName(AnalyticsHelper.PageName.MORE_BANK_SERVICES);
    }

    protected void loadData() {
        // Without an activity no view model provider is available, so loading is skipped entirely.
        if (getActivity() == null)
            return;
        // The renewal model comes from the session's provider for the activity. The other two come
        // from ViewModelDelegatesKt for this fragment.
        MortgageRenewalLiveData mortgageRenewalLiveData = SessionProvider
                .getViewModelProvider(getActivity())
                .get(MortgageRenewalLiveData.class);
        presenter.init(mortgageRenewalLiveData
                , ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class)
                , ViewModelDelegatesKt.viewModelOf(this, CustomerDetailsRepository.class));
        // Attaching must precede presenter.loadData, which calls view.getLifecycleOwner and
        // view.setLoading.
        presenter.attachView(this);
        presenter.setResourceManager(
                new BankServicesOptionsResources(getResources())
        );
        presenter.loadData();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showRenewalAccounts(ArrayList<Account> chequesEligibleAccounts, CustomerDetails customerDetails) {
        // getFragmentManager is null when the fragment is not attached; showing a dialog then
        // would throw.
        if (getFragmentManager() == null)
            return;
        // The tag lookup keeps a second order-cheques dialog from opening while one is already
        // showing.
        if (getFragmentManager().findFragmentByTag(OrderChequesFragment.TAG) == null) {
            OrderChequesFragment orderChequesDialogFragment = new OrderChequesFragment();
            orderChequesDialogFragment.setStyle(2, R.style.DialogFragmentSelectTheme);
            orderChequesDialogFragment.show(getFragmentManager(), OrderChequesFragment.TAG);
        }
    }

    @Override
    public void showIncreaseAccounts(ArrayList<Account> mortgageIncreaseEligibleAccounts, CustomerDetails customerDetails) {
        if (getFragmentManager() == null)
            return;
        // The analytics start event is recorded only when the dialog will actually be shown, since
        // the detached case returned above.
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Start, null,
                AnalyticsHelper.TransactionCategories.Mortgage,
                AnalyticsHelper.TransactionNames.MortgageIncrease.getValue(),
                AnalyticsHelper.PageName.MORTGAGE_INCREASE.toString(), null);
        MortgageIncreaseFragment mortgageIncreaseDialogFragment = MortgageIncreaseFragment
                .newInstance(mortgageIncreaseEligibleAccounts, customerDetails);
        mortgageIncreaseDialogFragment.setStyle(2, R.style.DialogFragmentSelectTheme);
        // There is no tag check here, so each call adds a new dialog under this tag.
        mortgageIncreaseDialogFragment.show(getFragmentManager(), "increase_dialog");
    }

    @Override
    public void showRenewalDetails(ArrayList<Account> mortgageRenewalEligibleAccounts, ArrayList<MortgageRenewalInfo> mortgageRenewalInfo, CustomerDetails customerDetails) {
        if (getFragmentManager() == null)
            return;
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Start, null,
                AnalyticsHelper.TransactionCategories.Mortgage,
                AnalyticsHelper.TransactionNames.MortgageRenewal.getValue(),
                AnalyticsHelper.PageName.MORTGAGE_RENEWAL.toString(), null);
        // No style is set on this dialog, so it keeps the dialog fragment's default style.
        MortgageRenewalFragment mortgageRenewalDialogFragement = MortgageRenewalFragment.newInstance(mortgageRenewalEligibleAccounts, mortgageRenewalInfo, customerDetails);
        mortgageRenewalDialogFragement.show(getFragmentManager(), "renewal_dialog");
    }

    @Override
    public void showGroups(ArrayList<Group> groupList) {

    }

    @Override
    public void showError(DisplayableError error) {
        // Every error is tracked as a backend error, with its code and the same localized message
        // that the alert displays.
        AnalyticsHelper.trackError(null, error.getCode().toString(), AnalyticsHelper.ErrorType.Backend
                , error.getDisplayError(getContext()));
        new AlertDialogBuilder(getContext())
                .setMessage(error.getDisplayError(getContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The view's lifecycle owner binds the presenter's observers to the view rather than the
        // fragment. It throws IllegalStateException when no view exists, so loadData must run
        // while the view is alive.
        return getViewLifecycleOwner();
    }
}
