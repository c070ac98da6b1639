/*
 * Presents the mortgage renewal form as a fragment sliding in from the left. newInstance packs
 * accounts, renewal info and customer details into the arguments, and onCreateView reads them
 * back. buildPresenter creates a MortgageIncreasePresenter only once all three values are present.
 * Customer details fetched in onCreate replace the argument value and are pushed to the presenter
 * if one exists. The presenter then drives account selection, loading and errors through this
 * view, and a valid form opens the confirmation fragment with the presenter's built request.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal.ConfirmMortgageRenewalFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.MortgageRenewalInfo;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;

public class MortgageRenewalFragment extends FormFragment implements MortgageRenewalView {

    /**
     * These keys are shared by newInstance and onCreateView, and the two must match or the values
     * are not found.
     */
    private static final String ARG_ACCOUNTS = "ACCOUNTS_KEY";
    private static final String ARG_MORTGAGE_RENEWALS = "MORTGAGE_KEY";
    private static final String ARG_CUSTOMER_DETAILS = "CUSTOMER_DETAILS_KEY";

    public static MortgageRenewalFragment newInstance(ArrayList<Account> accounts,
                                                      ArrayList<MortgageRenewalInfo> mortgageRenewals,
                                                      CustomerDetails customerDetails) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ACCOUNTS, accounts);
        args.putSerializable(ARG_MORTGAGE_RENEWALS, mortgageRenewals);
        args.putSerializable(ARG_CUSTOMER_DETAILS, customerDetails);

        MortgageRenewalFragment fragment = new MortgageRenewalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Filled from the arguments in onCreateView; customerDetails can instead come from the
     * repository result.
     */
    private ArrayList<Account> accounts;
    private ArrayList<MortgageRenewalInfo> mortgageRenewals;
    private CustomerDetails customerDetails;

    /**
     * Created anew in each onCreateView, and setLoading needs it, so loading must not be toggled
     * before the view exists.
     */
    private LoadingFragment loadingFragment;

    /**
     * Tags the screen for analytics before any lifecycle step runs.
     */
    public MortgageRenewalFragment() {
        setPageName(AnalyticsHelper.PageName.MORTGAGE_RENEWAL);
    }

    @Override
    public int getAnimationStyle() {
        return R.style.DialogFragmentSlideLeftAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The repository is looked up only while attached to an activity; otherwise nothing is
        // observed and only the argument details are used.
        if (getActivity() != null) {
            CustomerDetailsRepository repository = ViewModelDelegatesKt.viewModelOf(this, CustomerDetailsRepository.class);

            // Each result replaces customerDetails. onCreateView only takes it from the arguments
            // while no value is held yet, so a delivered result is kept.
            repository.fetchCustomerDetails(false).observe(this,
                    this::onCustomerDetailsLoaded);
        }
    }

    /**
     * The presenter is only told if it already exists. Otherwise the details stay in the field for
     * buildPresenter and onFormValid.
     */
    private void onCustomerDetailsLoaded(ApiResult apiResult) {
        // The result data is cast directly to CustomerDetailsResponse, and the new details
        // overwrite whatever was held, including the argument value.
        CustomerDetailsResponse details = (CustomerDetailsResponse) apiResult.getData();
        customerDetails = details.getCustomerDetails();

        if (presenter != null) {
            ((MortgageIncreasePresenter) presenter).setCustomerDetails(customerDetails);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        if (args != null) {
            // Both lists are reread from the arguments on every view creation.
            accounts = Utility.filterByType(args.getSerializable(ARG_ACCOUNTS), Account.class);
            mortgageRenewals = Utility.filterByType(args.getSerializable(ARG_MORTGAGE_RENEWALS), MortgageRenewalInfo.class);
            if (customerDetails == null) {
                customerDetails = (CustomerDetails) args.getSerializable(ARG_CUSTOMER_DETAILS);
            }
        }

        loadingFragment = new LoadingFragment();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mortgage_renewal;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.mortgage_renewal_header);
    }

    @Override
    public String getBackText() {
        return getString(R.string.cancel);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.next);
    }

    @Override
    public Integer getNavigationIcon() {
        return R.drawable.ic_back;
    }

    @Override
    public void editContactInfo() {
        // Does nothing when no fragment manager is available.
        if (getFragmentManager() != null) {
            EditContactInfoFragment.show(getFragmentManager());
        }
    }

    @Override
    public void selectAccount(Account selectedAccount) {
        if (getContext() != null) {
            // The adapter lists the fragment's accounts, the same list handed to the presenter's
            // constructor, with the current selection passed in.
            AccountSelectDialog dialog = new AccountSelectDialog(getContext());
            dialog.setAdapter(new AccountSelectAdapter(getContext(), accounts, selectedAccount));
            dialog.setItemClickListener(this::onAccountChosen);
            dialog.show();
        }
    }

    private void onAccountChosen(DialogInterface dialog, int which) {
        // Dismisses before forwarding; `which` is the tapped position in the accounts list the
        // adapter shows.
        dialog.dismiss();
        ((MortgageIncreasePresenter) presenter).selectAccount(which);
    }

    @Override
    public void showError(DisplayableError error) {
        // The error is tracked even without a context; only the alert below is skipped then.
        AnalyticsHelper.trackEvent(AnalyticsHelper.TransactionType.Error, null, AnalyticsHelper.TransactionCategories.Mortgage,
                AnalyticsHelper.TransactionNames.MortgageRenewal.getValue(), AnalyticsHelper.PageName.MORTGAGE_RENEWAL.toString(),
                error.getCode().toString(), "front - validation", error.getDisplayError(getContext()));

        if (getContext() != null) {
            new AlertDialogBuilder(getContext())
                    .setMessage(error.getDisplayError(getContext()))
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Shows or hides the loading overlay built in onCreateView, inside the loading container.
        if (loading) {
            loadingFragment.show(getFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getFragmentManager());
        }
    }

    @Override
    public void onFormValid() {
        if (getFragmentManager() != null) {
            // Records a step towards the confirmation page before opening it. The confirmation
            // gets the presenter's request and the current customerDetails, which may be a
            // repository result rather than the argument value.
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null, AnalyticsHelper.TransactionCategories.Mortgage,
                    AnalyticsHelper.TransactionNames.MortgageRenewal.getValue(),
                    AnalyticsHelper.PageName.MORTGAGE_RENEWAL_CONFIRM.toString(), null);
            ConfirmMortgageRenewalFragment fragment = ConfirmMortgageRenewalFragment.newInstance(((MortgageIncreasePresenter) presenter).buildRequest(), customerDetails);
            fragment.show(getFragmentManager(), "confirm_frag");
        }
    }

    @Override
    public AbstractFormPresenter createPresenter(Bundle savedInstanceState) {
        return buildPresenter(savedInstanceState);
    }

    protected MortgageIncreasePresenter buildPresenter(Bundle savedInstanceState) {
        // Returns null when any of the three inputs is still null, for example when the arguments
        // held no customer details and no fetch has delivered yet. Otherwise the resources and
        // this view are attached before the presenter is returned.
        if (accounts != null && mortgageRenewals != null && customerDetails != null) {
            MortgageIncreasePresenter p = new MortgageIncreasePresenter(accounts, mortgageRenewals, customerDetails);

            p.setResourceManager(new MortgageRenewalResources(getResources(), getContext()));
            p.attachView(this);

            return p;
        } else {
            return null;
        }
    }
}
