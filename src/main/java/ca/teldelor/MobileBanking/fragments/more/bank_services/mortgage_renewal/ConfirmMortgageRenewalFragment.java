/*
 * Shows the confirmation step of a mortgage renewal, with edit and submit buttons and a terms
 * checkbox. newInstance packs the renewal request and customer details into the arguments, and
 * onCreateView unpacks them into fields. createPresenter builds a MortgageRenewalPresenter from
 * those fields and from MortgageRenewalLiveData taken from the activity's view model provider, so
 * the data is shared at activity scope. Submitting reaches the presenter only when the terms box
 * is ticked, and the presenter reports back through showError or showSuccess, each of which logs
 * an analytics event.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_renewal;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalRequest;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.DisplayableError;
import app.ui.FormResultView;
import app.ui.MortgageRenewalLiveData;
import app.ui.MortgageRenewalPresenter;
import app.ui.RenewalStringProvider;

import app.ui.SessionProvider;

public class ConfirmMortgageRenewalFragment extends ConfirmationFormFragment implements FormResultView {

    private static final String MORTGAGE_RENEWAL_KEY = "MORTGAGE_RENEWAL_KEY";
    private static final String CUSTOMER_DETAILS_KEY = "CUSTOMER_DETAILS_KEY";

    public static ConfirmMortgageRenewalFragment newInstance(MortgageRenewalRequest request,
                                                             CustomerDetails customerDetails) {
        Bundle args = new Bundle();
        args.putSerializable(MORTGAGE_RENEWAL_KEY, request);
        args.putSerializable(CUSTOMER_DETAILS_KEY, customerDetails);
        ConfirmMortgageRenewalFragment fragment = new ConfirmMortgageRenewalFragment();
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @BindView(R.id.next_button)
    public Button submitButton;
    @BindView(R.id.terms_check_box)
    public MaterialCheckBox checkBox;

    /**
     * Both stay null until onCreateView reads the arguments, and remain null if there are none.
     */
    private MortgageRenewalRequest mortgageRenewalRequest;
    private CustomerDetails customerDetails;

    public ConfirmMortgageRenewalFragment() {
        setPageName(AnalyticsHelper.PageName.MORTGAGE_RENEWAL_CONFIRM);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_confirm_mortgage_renewal;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.confirmation);
    }

    @Override
    public String getBackText() {
        return getString(R.string.edit);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.submit);
    }

    @Override
    public MortgageRenewalPresenter createPresenter(Bundle savedInstanceState) {

        // Without an activity there is no view model provider to ask, so null is returned instead
        // of a presenter.
        if (getActivity() != null) {
            final MortgageRenewalPresenter presenter = new MortgageRenewalPresenter(
                    SessionProvider.getViewModelProvider(getActivity()).get(MortgageRenewalLiveData.class),
                    mortgageRenewalRequest,
                    customerDetails
            );
            presenter.attachView(this);
            presenter.setResourceManager(new RenewalStringProvider(getResources()));
            return presenter;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are filled before super.onCreateView runs, so they already hold the arguments
        // for anything that call does; createPresenter reads both.
        Bundle args = getArguments();
        if (args != null) {
            mortgageRenewalRequest = (MortgageRenewalRequest) args.getSerializable(MORTGAGE_RENEWAL_KEY);
            customerDetails = (CustomerDetails) args.getSerializable(CUSTOMER_DETAILS_KEY);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @OnClick(R.id.next_button)
    public void onRightButtonClicked() {
        // An unticked box does not submit; instead its tint turns to the error red to draw
        // attention to it.
        if (checkBox.isChecked()) {
            ((MortgageRenewalPresenter) presenter).submit();
        } else {
            checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.red_error)));
        }
    }

    @Override
    public void showError(DisplayableError e) {
        // The parent shows the error first, and the event then records the error code, the fixed
        // source "backend" and the message text resolved for the current context.
        super.showError(e);
        AnalyticsHelper.trackTransactionError(AnalyticsHelper.TransactionType.Error, null,
                AnalyticsHelper.TransactionCategories.Mortgage,
                AnalyticsHelper.TransactionNames.MortgageRenewal.getValue(),
                AnalyticsHelper.PageName.MORTGAGE_RENEWAL_CONFIRM.toString(),
                e.getCode().toString(),
                "backend",
                e.getDisplayError(getContext()));
    }

    @Override
    public void showSuccess() {
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null,
                AnalyticsHelper.TransactionCategories.Mortgage,
                AnalyticsHelper.TransactionNames.MortgageRenewal.getValue(),
                AnalyticsHelper.PageName.MORTGAGE_RENEWAL_SUCCESS.toString(), null);
        // The success screen receives only the request's account term, which it uses to choose its
        // message.
        navigateTo(MortgageRenewalSuccessFragment.newInstance(mortgageRenewalRequest.getAccountTerm()));
    }
}
