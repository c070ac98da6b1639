/*
 * Hosts the mortgage increase form and wires it to MortgageIncreasePresenter3. newInstance stores
 * credit accounts and customer details under two serializable keys. buildPresenter reads those
 * keys from the saved state, creates the presenter, attaches this view and a string resource
 * manager, and subscribes to account summaries for the accounts. onCreate separately observes
 * customer details and pushes them into the presenter. When the form validates, the presenter's
 * built request opens the questions dialog; the toolbar either dismisses the screen or opens the
 * help dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.accounts.data.AccountDetailsViewModel;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.help.MortgageIncreaseHelpFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.questions.MortgageIncreaseQuestionsFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;

public class MortgageIncreaseFragment extends FormFragment implements MortgageIncreaseView, ToolbarListener {
    /**
     * Bundle keys shared by newInstance and buildPresenter; changing one side alone stops the
     * accounts or details from being found.
     */
    private static final String ACCOUNTS_KEY_ARG = "ACCOUNTS_KEY";
    private static final String DETAILS_KEY_ARG = "DETAILS_KEY";
    /**
     * Shown in loading_container through the child fragment manager; it is assigned in
     * buildPresenter.
     */
    private LoadingFragment loadingFragment;

    public static MortgageIncreaseFragment newInstance(ArrayList<Account> creditAccounts, CustomerDetails customerDetails) {
        Bundle args = new Bundle();
        args.putSerializable(ACCOUNTS_KEY_ARG, creditAccounts);
        args.putSerializable(DETAILS_KEY_ARG, customerDetails);
        MortgageIncreaseFragment fragment = new MortgageIncreaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MortgageIncreaseFragment() {
        setPageName(AnalyticsHelper.PageName.MORTGAGE_INCREASE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MortgageIncreaseFragment fragment = this;

        // Without an activity the customer details are not requested here, so the presenter keeps
        // whatever details it was built with.
        if (getActivity() != null) {
            // Each result emitted by fetchCustomerDetails(false) is passed to
            // onCustomerDetailsLoaded, and each one replaces the presenter's current details.
            ViewModelDelegatesKt.viewModelOf(this, CustomerDetailsRepository.class)
                    .fetchCustomerDetails(false)
                    .observe(this, (apiResult) -> fragment.onCustomerDetailsLoaded(apiResult));
        }
    }

    /**
     * The result data must be a CustomerDetailsResponse, and presenter must already be a
     * MortgageIncreasePresenter3.
     */
    private void onCustomerDetailsLoaded(ApiResult result) {
        CustomerDetailsResponse customerDetailsResponse = (CustomerDetailsResponse) result.getData();
        CustomerDetails customerDetails = customerDetailsResponse.getCustomerDetails();
        ((MortgageIncreasePresenter3) presenter).setCustomerDetails(customerDetails);
    }

    @Override
    public AbstractFormPresenter createPresenter(Bundle savedInstanceState) {
        return buildPresenter(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A presenter is built only from saved instance state with an activity present; otherwise null
     * is returned. loadingFragment is created here, so setLoading depends on this having run.
     */
    protected MortgageIncreasePresenter3 buildPresenter(Bundle savedInstanceState) {
        // Created before the saved-state check, so setLoading can run even when no presenter is
        // built.
        loadingFragment = new LoadingFragment();
        if (savedInstanceState != null && getActivity() != null) {
            // Accounts come back as a Serializable and are turned into a typed list through
            // Utility.filterByType.
            ArrayList<Account> accounts = Utility.filterByType(
                    savedInstanceState.getSerializable(ACCOUNTS_KEY_ARG),
                    Account.class
            );
            CustomerDetails customerDetails = (CustomerDetails) savedInstanceState.getSerializable(DETAILS_KEY_ARG);
            MortgageIncreasePresenter3 presenter = new MortgageIncreasePresenter3(accounts, customerDetails);
            // Shows loading while account summaries are requested for the restored accounts.
            setLoading(true);
            SessionProvider.of(getActivity())
                    .get(AccountDetailsViewModel.class).getAccountDetails(false, accounts)
                    .observe(this, (accountSummaryMap -> {
                        // A null summary map is ignored, leaving the presenter's current summaries
                        // in place.
                        if (accountSummaryMap != null) {
                            presenter.setAccountSummaries(accountSummaryMap);
                        }
                    }));
            // The view and resource manager are set before the presenter is returned to
            // FormFragment.
            presenter.attachView(this);
            presenter.setResourceManager(new MortgageIncreaseStrings(getResources(), getContext()));
            return presenter;
        }
        return null;
    }

    @Override
    public void onFormValid() {
        // getFragmentManager is null when the fragment is not attached; in that case neither the
        // analytics step nor the dialog happens.
        if (getFragmentManager() != null) {
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step,
                    null, AnalyticsHelper.TransactionCategories.Mortgage,
                    AnalyticsHelper.TransactionNames.MortgageIncrease.getValue(), AnalyticsHelper.PageName.MORTGAGE_INCREASE_STEPTWO.toString(), null);
            // The request snapshot from buildRequest is passed into the questions dialog, which
            // continues the flow under the "questions_dialog" tag.
            MortgageIncreaseQuestionsFragment dialog = MortgageIncreaseQuestionsFragment.newInstance(((MortgageIncreasePresenter3) presenter).buildRequest());
            dialog.show(getFragmentManager(), "questions_dialog");
        }
    }

    @Override
    public void showAccountPicker(Account selectedAccount, ArrayList<Account> accounts) {
        if (getContext() != null) {
            AccountSelectDialog dialog = new AccountSelectDialog(getContext());
            dialog.setAdapter(new AccountSelectAdapter(getContext(), accounts, selectedAccount));
            // The dialog passes the clicked row index; onAccountSelected dismisses the dialog and
            // forwards that index unchanged to selectAccount.
            dialog.setItemClickListener((dialog1, position) -> MortgageIncreaseFragment.this.onAccountSelected(dialog1, position));
            dialog.show();
        }
    }

    private void onAccountSelected(DialogInterface dialog, int position) {
        dialog.dismiss();
        ((MortgageIncreasePresenter3) presenter).selectAccount(position);
    }

    @Override
    public void showCustomerDetails() {
        if (getFragmentManager() != null) {
            EditContactInfoFragment.show(getFragmentManager());
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Show and hide both go through the child fragment manager, so the spinner lives inside
        // this fragment's loading_container.
        if (isLoading) {
            loadingFragment.show(getChildFragmentManager(), ca.teldelor.MobileBanking.R.id.loading_container);
        } else {
            loadingFragment.hide(getChildFragmentManager());
        }
    }

    @Override
    public void toolbarAction() {
        // The toolbar navigation action closes the whole form.
        dismiss();
    }

    @Override
    public void firstAction() {
        if (getFragmentManager() != null) {
            // Help opens as a separate dialog over this one, tagged "help_dialog".
            MortgageIncreaseHelpFragment dialog = new MortgageIncreaseHelpFragment();
            dialog.setStyle(2, ca.teldelor.MobileBanking.R.style.DialogFragmentSelectTheme);
            dialog.show(getFragmentManager(), "help_dialog");
        }
    }

    @Override
    public String getHeaderText() {
        return getString(ca.teldelor.MobileBanking.R.string.mortgage_increase_header);
    }

    @Override
    public String getBackText() {
        return getString(ca.teldelor.MobileBanking.R.string.cancel);
    }

    @Override
    public String getSubmitText() {
        // The submit button reads "next" because a valid form leads to the questions dialog rather
        // than sending anything.
        return getString(ca.teldelor.MobileBanking.R.string.next);
    }

    @Override
    public Integer getHelpIcon() {
        return ca.teldelor.MobileBanking.R.drawable.ic_help;
    }

    @Override
    public Integer getNavigationIcon() {
        return ca.teldelor.MobileBanking.R.drawable.ic_back;
    }

    @Override
    public int getAnimationStyle() {
        return ca.teldelor.MobileBanking.R.style.DialogFragmentSlideLeftAnimation;
    }

    @Override
    public int getLayoutResId() {
        return ca.teldelor.MobileBanking.R.layout.fragment_mortgage_increase_form;
    }
}
