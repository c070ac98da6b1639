/*
 * Confirmation step for a mortgage increase request. The request travels in the arguments, and a
 * presenter is built from it with the shared API client, with this fragment attached as its view.
 * The submit button calls the presenter's submit. The result comes back through showSuccess, which
 * records a completed transaction and opens the success screen, or through showError, which lets
 * the parent form show the error and then records an error event with the error's code and display
 * text.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.confirmation;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.mortgage_increase.MortgageIncreaseSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;

import app.ui.AbstractFormPresenter;
import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.FormResultView;
import app.ui.MortgageIncreaseConfirmPresenter;
import app.ui.MortgageIncreaseResources;

public class MortgageIncreaseConfirmationFragment extends ConfirmationFormFragment implements FormResultView {

    /**
     * newInstance and buildPresenter must use this same key for the request.
     */
    private static final String REQUEST_KEY = "REQUEST_KEY";

    public MortgageIncreaseConfirmationFragment() {
        setPageName(AnalyticsHelper.PageName.MORTGAGE_INCREASE_CONFIRM);
    }

    public static MortgageIncreaseConfirmationFragment newInstance(MortgageIncreaseRequest request) {
        Bundle args = new Bundle();
        // putSerializable accepts only Serializable values, so the request type implements
        // Serializable.
        args.putSerializable(REQUEST_KEY, request);

        MortgageIncreaseConfirmationFragment fragmentToShow = new MortgageIncreaseConfirmationFragment();
        fragmentToShow.setArguments(args);
        fragmentToShow.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);

        return fragmentToShow;
    }

    @Override
    public AbstractFormPresenter createPresenter(Bundle args) {
        // This may return null, because buildPresenter does so when there are no arguments.
        return buildPresenter(args);
    }

    @Override
    public void showSuccess() {
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null, AnalyticsHelper.TransactionCategories.Mortgage, AnalyticsHelper.TransactionNames.MortgageIncrease.getValue(), AnalyticsHelper.PageName.MORTGAGE_INCREASE_SUCCESS.toString(), null);

        navigateTo(new MortgageIncreaseSuccessFragment());
    }

    @Override
    public void showError(DisplayableError error) {
        // The parent form shows the error first, and the analytics event follows with the backend
        // code and the message shown to the user.
        super.showError(error);

        AnalyticsHelper.trackTransactionError(AnalyticsHelper.TransactionType.Error, null, AnalyticsHelper.TransactionCategories.Mortgage, AnalyticsHelper.TransactionNames.MortgageIncrease.getValue(), AnalyticsHelper.PageName.MORTGAGE_INCREASE_CONFIRM.toString(), error.getCode().toString(), "backend", error.getDisplayError(requireContext()));
    }

    /**
     * The binding class attaches this to next_button through a debounced listener, and the cast
     * requires the presenter built by buildPresenter.
     */
    @OnClick(R.id.next_button)
    @Override
    public void onRightButtonClicked() {
        ((MortgageIncreaseConfirmPresenter) presenter).submit();
    }

    protected MortgageIncreaseConfirmPresenter buildPresenter(Bundle args) {
        // With no arguments there is no request, so no presenter is built.
        if (args == null) return null;
        // A missing key yields a null request, which is passed to the presenter unchanged.
        MortgageIncreaseRequest request = (MortgageIncreaseRequest) args.getSerializable(REQUEST_KEY);
        MortgageIncreaseConfirmPresenter presenter = new MortgageIncreaseConfirmPresenter(request, BankingApiClient.getInstance());
        // The view is attached and resources set before returning, so the presenter can report
        // showSuccess or showError back to this fragment.
        presenter.attachView(this);
        presenter.setResourceManager(new MortgageIncreaseResources(getResources()));

        return presenter;
    }

    /**
     * These three methods return the back, submit and header labels from string resources.
     */
    @Override
    public String getBackText() {
        return getString(R.string.edit);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.submit);
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.confirmation);
    }
}
