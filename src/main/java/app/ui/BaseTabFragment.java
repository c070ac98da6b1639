package app.ui;

import androidx.lifecycle.LifecycleOwner;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;

import java.util.ArrayList;

/**
 * A bottom-tab page listing groups of rows: holds the page's presenter and builds the rows when the
 * view is made. The presenter's sources answer through this page (showGroups builds the rows again).
 */
public abstract class BaseTabFragment extends ToolbarFragment implements MortgageAccountsView {
    protected BankServicesDefaultPresenter presenter;

    /** Gives the presenter its sources and this page (once), then builds the rows into a fresh list. */
    protected void initView() {
        if (getActivity() != null && !presenter.isViewAttached()) {
            presenter.init(SessionProvider.getViewModelProvider(getActivity()).get(MortgageRenewalLiveData.class),
                    ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class),
                    ViewModelDelegatesKt.viewModelOf(this, CustomerDetailsRepository.class));
            presenter.attachView(this);
        }
        populateGroups(new ArrayList<>());
    }

    public abstract void populateGroups(ArrayList<Group> groups);

    @Override
    public void showGroups(ArrayList<Group> groups) {
        populateGroups(groups);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override public void showError(DisplayableError error) { }
    @Override public void setLoading(boolean isLoading) { }
    @Override public void showRenewalAccounts(ArrayList<Account> accounts, CustomerDetails customerDetails) { }
    @Override public void showRenewalDetails(ArrayList<Account> accounts, ArrayList<MortgageRenewalInfo> mortgageRenewals, CustomerDetails customerDetails) { }
    @Override public void showIncreaseAccounts(ArrayList<Account> accounts, CustomerDetails customerDetails) { }
}
