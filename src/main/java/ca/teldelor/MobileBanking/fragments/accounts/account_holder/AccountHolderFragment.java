/*
 * Runs the account-holder form, where the user picks one of their eligible accounts and chooses
 * whether to add or remove a joint holder. Two asynchronous loads feed it: account summaries from
 * AccountDetailsViewModel and customer details from CustomerDetailsRepository. The
 * AccountSelectionPresenter can only be built once both the account list and the customer details
 * exist, so whichever load finishes last completes the setup. Once the summaries are in, the add
 * toggle is selected, a pending or single account is preselected, and an AccountHolderAddFragment
 * child is placed in the form. When the form is valid, its update request is filled in and handed
 * to AccountHolderQuestionsFragment.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.questions.AccountHolderQuestionsFragment;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;
import java.util.Map;

import app.ui.AbstractFormPresenter;
import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.AccountSelectionPresenter;
import app.ui.AccountSelectionResources;
import app.ui.AccountSelectionView;
import app.ui.AccountHolderAddFragment;
import app.ui.AccountsGroupLoader;
import app.ui.ApiResult;
import app.ui.AlertDialogBuilder;
import app.ui.CustomerDetailsRepository;
import app.ui.DefaultFormConfig;
import app.ui.DisplayableError;
import app.ui.EditContactInfoFragment;
import app.ui.LoadingFragment;
import app.ui.Logger3;
import app.ui.ViewModelDelegatesKt;

public class AccountHolderFragment extends FormFragment implements AccountSelectionView {

    private CustomerDetailsRepository customerDetailsRepository;
    private AccountsGroupLoader accountsGroupLoader;
    @BindView(R.id.account_holder_add) public ToggleButton addButton;
    @BindView(R.id.account_holder_remove) public ToggleButton removeButton;
    private DefaultFormConfig formConfig;
    /**
     * Holds only eligible accounts; the positions passed to the presenter and to the picker dialog
     * index into this list.
     */
    private ArrayList<Account> accounts;
    private Account selectedAccount;
    /**
     * Keyed by account id, and null until the first summary result arrives.
     */
    private Map<String, ApiResult<AccountSummary>> accountSummaries;
    private AccountHolderAddFragment addFragment;
    private CustomerDetails customerDetails;
    private LoadingFragment loadingFragment;
    /**
     * Set through setPendingAccount and read only when summaries arrive, so it has an effect only
     * if set before then.
     */
    private Account pendingAccount;

    @Override
    public AbstractFormPresenter createPresenter(Bundle savedInstanceState) {
        // Returns null until both the accounts and the customer details are available.
        return buildPresenter(savedInstanceState);
    }

    public AccountHolderFragment() {
        setPageName(AnalyticsHelper.PageName.ACCOUNTHOLDER_DETAILS);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without an activity the activity-scoped repository below cannot be obtained, so setup
        // stops.
        if(getActivity() == null) {
            return;
        }

        formConfig = ViewModelDelegatesKt.viewModelOf(this, DefaultFormConfig.class);
        accountsGroupLoader = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);
        customerDetailsRepository = ViewModelDelegatesKt.activityViewModelOf(this, CustomerDetailsRepository.class);
        // When the details are already loaded, they are cached here so that buildPresenter in
        // onCreateView can succeed at once; otherwise refresh is requested and the details arrive
        // later through onCustomerDetailsLoaded.
        if(customerDetailsRepository.isLoaded()) {
                Logger3
                        .info("CustomerDetails -> FirstName", ((CustomerDetails) customerDetailsRepository.getCustomerDetails().getValue()).getFirstName());
            customerDetails = (CustomerDetails) customerDetailsRepository.getCustomerDetails()
                    .getValue();
        }
        else {
            customerDetailsRepository.refresh();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The loading overlay stays up until summaries arrive while a presenter exists.
        loadingFragment = new LoadingFragment();
        showLoading(true);

        AccountDetailsViewModel viewModel = ViewModelDelegatesKt.activityViewModelOf(this, AccountDetailsViewModel.class);

        accounts = new ArrayList<>();
        // Only accounts that pass the eligibility filter are offered, and the summary request
        // below uses this same list.
        accounts = EligibilityHelper.filterEligibleAccounts(accountsGroupLoader.getAccountList());
        // Observing with the view lifecycle owner ties delivery to the view's lifecycle.
        viewModel.getAccountDetails(true, accounts).observe(getViewLifecycleOwner(), this::onAccountSummariesLoaded);

        // This is null when the customer details were not cached in onCreate; loadForm then waits
        // for onCustomerDetailsLoaded.
        presenter = buildPresenter(getArguments());
        if (presenter != null) ((AccountSelectionPresenter) presenter).loadForm();

        customerDetailsRepository.fetchCustomerDetails(false).observe(getViewLifecycleOwner(), this::onCustomerDetailsLoaded);

        return view;
    }

    private void onAccountSummariesLoaded(Map<String, ApiResult<AccountSummary>> accountSummaries) {
        this.accountSummaries = accountSummaries;
        // Without customer details there is no presenter yet; onCustomerDetailsLoaded replays them.
        if (presenter == null) return;
        showLoading(false);
        // Each summary delivery resets the toggles to add, which also updates the presenter and
        // any existing add fragment.
        onAddRemoveButtonClick(this.addButton);

        // A pending account takes priority over the shortcut; with exactly one eligible account,
        // index 0 is chosen without showing the picker.
        if (pendingAccount != null) {
            findAndSelectAccount(pendingAccount);
        } else if (accounts.size() == 1) {
            selectAccount(0);
        }

        // With the add toggle checked just above, this places a new add fragment whenever the
        // buttons are bound.
        showAddRemoveFragment();
    }

    private void onCustomerDetailsLoaded(ApiResult<CustomerDetailsResponse> apiResult) {
        // A result with no data or no customer details is ignored, which leaves any missing
        // presenter unbuilt.
        if (apiResult.getData() != null && apiResult.getData().getCustomerDetails() != null) {
            customerDetails = apiResult.getData().getCustomerDetails();
            // The first delivery builds the presenter and replays summaries that arrived earlier;
            // later deliveries only push the new details into the existing presenter.
            if (presenter == null) {
                presenter = buildPresenter(getArguments());
                ((AccountSelectionPresenter) presenter).loadForm();
                if (accountSummaries != null) onAccountSummariesLoaded(accountSummaries);
            }
            ((AccountSelectionPresenter) presenter).setCustomerDetails(customerDetails);
        }
    }

    @OnClick({R.id.account_holder_add, R.id.account_holder_remove})
    @Optional
    public void onAddRemoveButtonClick(ToggleButton button) {

        // @Optional allows the layout to lack these buttons, and in that case the call does
        // nothing.
        if (addButton == null || removeButton == null) return;

        // Keeps the toggles exclusive: tapping remove gives add=false and remove=true, while
        // tapping an already checked add leaves it checked instead of unchecking it.
        addButton.setChecked(button.getId() == R.id.account_holder_add);
        removeButton.setChecked(button.getId() == R.id.account_holder_remove);

        ((AccountSelectionPresenter) presenter).updateHolderState(addButton.isChecked(), removeButton.isChecked());

        if(addFragment != null)
            addFragment.applyEditMode(addButton.isChecked());

    }

    public void showAddRemoveFragment(){
        if(addButton == null || removeButton == null) return;

        // Each call creates a new child, replaces whatever occupies add_remove_fragment with it,
        // and adds a back-stack entry.
        if(addButton.isChecked() || removeButton.isChecked()){
            addFragment = new AccountHolderAddFragment();
            addFragment.setEditMode(addButton.isChecked());


            // The summary is passed only when an account is selected and has an entry; otherwise
            // the child gets no arguments.
            if(selectedAccount != null) {
                ApiResult<AccountSummary> summary = accountSummaries.get(selectedAccount.getAccountId());
                if (summary != null) {
                    Bundle summaryBundle = new Bundle();
                    summaryBundle.putSerializable(AccountHolderAddFragment.Companion.getACCOUNT_SUMMARY(), summary.getData());
                    addFragment.setArguments(summaryBundle);
                }
            }

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.add_remove_fragment, addFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void setPendingAccount(Account account) {
        pendingAccount = account;
    }

    @Override
    public void openCustomerDetails() {
        if (getFragmentManager() == null) return;
        EditContactInfoFragment.show(getFragmentManager());
    }

    @Override
    public void selectAccount(Account selectedAccount) {

        if(getContext() == null) {
            return;
        }

        AccountSelectDialog dialog = new AccountSelectDialog(getContext());
        AccountListAdapter adapter = new AccountListAdapter(getContext(), accounts, selectedAccount);
        dialog.setAdapter(adapter);
        dialog.setItemClickListener(this::onAccountPicked);
        dialog.show();

    }

    private void onAccountPicked(DialogInterface dialog, int pos) {
        dialog.dismiss();
        selectAccount(pos);
    }

    /**
     * Selection by position; remove is enabled first and then disabled when the account has no
     * joint owners.
     */
    private void selectAccount(int pos) {
        selectedAccount = accounts.get(pos);
        ((AccountSelectionPresenter) presenter).selectAccount(pos);

        removeButton.setEnabled(true);
        ApiResult<AccountSummary> summary = accountSummaries.get(selectedAccount.getAccountId());
        // Removing is only possible when the account has joint owners
        if(summary == null || summary.getData() == null || summary.getData().getJointOwners() == null || summary.getData().getJointOwners().size() == 0){
            removeButton.setEnabled(false);
            onAddRemoveButtonClick(addButton);
        }
    }

    /**
     * Matching uses equal account numbers, not object identity; when no account matches, nothing
     * is selected.
     */
    private void findAndSelectAccount(Account pendingAccount) {
        int pos = -1;
        for (int i=0; i<accounts.size(); i++) {
            if (accounts.get(i).getAccountNumber().equals(pendingAccount.getAccountNumber())) {
                pos = i;
                break;
            }
        }

        if(pos == -1) return;
        // The stored selection is the pending object itself, not the matching list element.
        selectedAccount = pendingAccount;
        ((AccountSelectionPresenter) presenter).selectAccount(pos);

        removeButton.setEnabled(true);
        ApiResult<AccountSummary> summary = accountSummaries.get(selectedAccount.getAccountId());
        if(summary == null || summary.getData() == null || summary.getData().getJointOwners() == null || summary.getData().getJointOwners().size() == 0){
            removeButton.setEnabled(false);
            onAddRemoveButtonClick(addButton);
        }
    }

    @Override
    public void showError(DisplayableError error) {

        if(getContext() == null) { return; }

        new AlertDialogBuilder(getContext())
            .withMessageText(error.getDisplayError(getContext()))
            .withPositiveButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss())
            .show();
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        if (rightButton != null) rightButton.setEnabled(enabled);
    }

    public void showLoading(boolean isLoading) {

        if (isLoading) {
            loadingFragment.show(getFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getFragmentManager());
        }

    }

    protected AccountSelectionPresenter buildPresenter(Bundle data) {
        // Both inputs must exist; callers check for the null result before using the presenter.
        if(accounts == null || customerDetails == null) return null;
        AccountSelectionPresenter presenter = new AccountSelectionPresenter(accounts, customerDetails);
        presenter.setResourceManager(new AccountSelectionResources(getResources(), getContext()));
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onFormValid() {

        if (getFragmentManager() == null) return;

        // The add fragment builds the request; a null request means no questions dialog is opened.
        AccountHolderUpdateRequest addUpdateRequest = addFragment.getUpdateRequest();

        if(addUpdateRequest != null){
            ApiResult<AccountSummary> summary = accountSummaries.get(selectedAccount.getAccountId());
            // A missing summary is passed on as null rather than skipping the request.
            addUpdateRequest.setAccountSummary(summary != null ? summary.getData() : null);
            addUpdateRequest.setSelectedAccount(selectedAccount);
            addUpdateRequest.setCustomerDetails(customerDetails);
            addUpdateRequest.setAddAccountHolder(addButton.isChecked());
            AccountHolderQuestionsFragment dialog = new AccountHolderQuestionsFragment();
            dialog.setUpdateRequest(addUpdateRequest);
            dialog.setStyle(2, R.style.DialogFragmentSelectTheme);
            dialog.show(getFragmentManager(), AccountHolderQuestionsFragment.Companion.getTag());
        }
    }

    /**
     * These overrides give the form shell its cancel and next labels, header, back icon,
     * slide-left animation and layout.
     */
    @Override
    public String getBackText() {
        return getString(R.string.cancel);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.next);
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.account_holder_header);
    }

    @Override
    public Integer getNavigationIcon() {
        return R.drawable.ic_back;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.DialogFragmentSlideLeftAnimation;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_account_holder;
    }
}
