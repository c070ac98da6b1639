/*
 * Abstract presenter that gathers three asynchronous inputs (an accounts group, mortgage renewal
 * infos and customer details) and derives eligible, cheque and renewal account lists from them.
 * init must run before loadData, because loadData dereferences all three sources and the view.
 * loadData registers a callback on each source. The callbacks set their loaded flag and, when they
 * recompute, end in the subclass's showContent. Since the sources answer in any order, showContent
 * can run several times on partial data; isReady tells when all three have answered and something
 * usable exists.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.more.bank_services.BankServicesPresenter;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class BankServicesBasePresenter extends BasePresenter<MortgageAccountsView, BankServicesOptionsResources> {

    private AccountsGroupLoader accountsGroupLoader;
    protected ArrayList<Account> eligibleAccounts;
    protected ArrayList<Account> writeAccounts;
    private MortgageRenewalLiveData renewalLiveData;
    private CustomerDetailsRepository customerDetailsRepository;
    protected ArrayList<MortgageRenewalInfo> renewalInfos;
    protected CustomerDetails customerDetails;
    protected ArrayList<Account> renewalAccounts;

    /**
     * These record that a source has answered, with data or with an error; nothing in this class
     * resets them.
     */
    private boolean accountsLoaded = false;
    private boolean customerLoaded = false;
    private boolean renewalLoaded = false;

    public void init(MortgageRenewalLiveData renewalLiveData, AccountsGroupLoader accountsGroupLoader,
              CustomerDetailsRepository customerDetailsRepository) {
        this.renewalLiveData = renewalLiveData;
        this.accountsGroupLoader = accountsGroupLoader;
        this.customerDetailsRepository = customerDetailsRepository;
    }

    /**
     * Used only to decide whether to show the loading state; any source still unloaded means a
     * fetch is pending.
     */
    private boolean dependenciesLoaded() {
        return accountsGroupLoader.isLoaded() && renewalLiveData.isLoaded() &&
                customerDetailsRepository.isLoaded();
    }

    @Override
    public void onPresenterDestroyed() {
    }

    public void loadData() {
        if (!dependenciesLoaded()) {
            view.setLoading(true);
        }
        accountsGroupLoader.readLiveData().observe(view.getLifecycleOwner(), result -> {
            onAccountsLoaded(result);
        });
        renewalLiveData.reload(false, view.getLifecycleOwner()
                , list -> onRenewalLoaded(list)
                , error -> onRenewalError(error));
        customerDetailsRepository.fetchCustomerDetails(false)
                .observe(view.getLifecycleOwner(), result -> onCustomerLoaded(result));
    }

    /**
     * The flag is set before the null check, so a null result still counts as answered, but it
     * triggers no recomputation.
     */
    private void onAccountsLoaded(ApiResult r) {
        accountsLoaded = true;
        if (r != null)
            onAccountsGroupLoaded((AccountsGroup) r.getData());
    }

    private void onCustomerLoaded(ApiResult r) {
        // Null data keeps the previous customerDetails (null on the first call) while still
        // marking the customer source as answered.
        if (r.getData() != null)
            this.customerDetails = ((CustomerDetailsResponse) r.getData()).getCustomerDetails();
        this.customerLoaded = true;
        computeEligibility();
    }

    /**
     * Filled either by the loaded accounts group or by setAccounts; whichever runs later wins.
     */
    private ArrayList<Account> accounts;

    public void setAccounts(List<Account> accounts) {
        // The cast requires a caller to pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        this.accounts = (ArrayList<Account>) accounts;
    }

    private void onRenewalError(DisplayableError error) {
        // The not-found code is not shown to the user. Either way renewal is marked answered so
        // the other results can still be displayed.
        if (error != ErrorCode.MORTGAGE_RENEWAL_DETAILS_NOT_FOUND)
            view.showError(error);
        this.renewalLoaded = true;
        computeEligibility();
    }

    private void onRenewalLoaded(ArrayList<MortgageRenewalInfo> mortgageRenewalInfos) {
        this.renewalInfos = mortgageRenewalInfos;
        this.renewalLoaded = true;
        computeEligibility();
    }

    private void onAccountsGroupLoaded(AccountsGroup accountsGroup) {
        if (accountsGroup != null)
            accounts = accountsGroup.getAllAccounts();
        computeEligibility();
    }

    private void computeEligibility() {
        // accounts or renewalInfos may still be null here. If the first call throws, all three
        // lists keep their previous values. If the second throws, only eligibleAccounts is
        // updated.
        try {
            eligibleAccounts = EligibilityHelper.filterEligibleAccounts(accounts);
            writeAccounts = EligibilityHelper.getCustomizedChequeAccounts(accounts);
            renewalAccounts = EligibilityHelper.filterByMortgageRenewal(accounts, renewalInfos);
        } catch (Exception ignored) {
            // Failures are ignored; the content is shown regardless.
        }
        // Runs on every recomputation, partial data included; subclasses can consult allDataLoaded
        // or isReady.
        showContent();
    }

    protected boolean hasWriteAccounts() {
        return writeAccounts != null && !writeAccounts.isEmpty();
    }

    protected boolean hasEligibleAccounts() {
        return eligibleAccounts != null && !eligibleAccounts.isEmpty();
    }

    protected boolean hasRenewalAccounts() {
        return renewalAccounts != null && !renewalAccounts.isEmpty();
    }

    protected boolean hasCustomerDetails() {
        return customerDetails != null;
    }

    protected boolean allDataLoaded() {
        return accountsLoaded && renewalLoaded && customerLoaded;
    }

    protected abstract void showContent();


    private boolean hasAnyData() {
        return hasWriteAccounts()
                || hasEligibleAccounts()
                || hasRenewalAccounts()
                || hasCustomerDetails();
    }

    /**
     * Example: all three sources answered, but no accounts matched and customer details came back
     * empty, so this returns false.
     */
    public boolean isReady() {
        return hasAnyData() && allDataLoaded();
    }

    public boolean hasEligibleStatus() {
        if (accounts == null || accounts.isEmpty()) {
            return false;
        }
        return EligibilityHelper.INSTANCE.hasAccountsOfStatusTypes(accounts);
    }

    public List<Account> getAccounts() {
        // Returns a copy, so callers cannot change the presenter's list; null becomes an immutable
        // empty list.
        return accounts != null ? new ArrayList<>(accounts) : Collections.emptyList();
    }

    public abstract void selectOption(int selectOption);

    public abstract void navigateTo(BankServicesPresenter.BankServicesRoute route);
}
