/*
 * Shows the confirmation step for an AccountHolderUpdateRequest and submits it. newInstance stores
 * the request in the arguments under REQUEST_KEY and sets a frame-less dialog style.
 * createPresenter hands off to buildPresenter, which reads the request from savedInstanceState
 * under the same key and builds an AccountHolderUpdatePresenter on the shared BankingApiClient,
 * attached to this fragment with account-holder labels. The next button calls submit on that
 * presenter, and the showSuccess callback moves on to a new AccountHolderSuccessFragment.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder.confirmation;

import android.os.Bundle;

import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderUpdateRequest;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.success.AccountHolderSuccessFragment;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.AbstractFormPresenter;
import app.ui.AccountHolderLabels;
import app.ui.AccountHolderUpdatePresenter;
import app.ui.BankingApiClient;
import app.ui.FormResultView;

public class AccountHolderConfirmationFragment extends ConfirmationFormFragment implements FormResultView {
    public static final String TAG = AccountHolderConfirmationFragment.class.getSimpleName();
    private static final String ARGUMENT_KEY = "REQUEST_KEY";

    @Override
    public AbstractFormPresenter createPresenter(Bundle savedInstanceState) {
        return buildPresenter(savedInstanceState);
    }

    public static AccountHolderConfirmationFragment newInstance(AccountHolderUpdateRequest requestKey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_KEY, requestKey);
        AccountHolderConfirmationFragment instance = new AccountHolderConfirmationFragment();
        instance.setArguments(bundle);
        // 2 = DialogFragment.STYLE_NO_FRAME
        instance.setStyle(2, R.style.DialogFragmentSelectTheme);
        return instance;
    }

    /**
     * Setting the page name here means an instance recreated through this no-argument constructor
     * gets it too, not only one made by newInstance.
     */
    public AccountHolderConfirmationFragment() {
        setPageName(AnalyticsHelper.PageName.ACCOUNTHOLDER_DETAILS_CONFIRM);
    }

    @Override
    public void showSuccess() {
        AccountHolderSuccessFragment f = new AccountHolderSuccessFragment();
        navigateTo(f);
    }

    /**
     * Assumes the presenter field holds the AccountHolderUpdatePresenter made by buildPresenter;
     * the cast fails with ClassCastException for any other presenter type.
     */
    @Override
    @OnClick(R.id.next_button)
    public void onRightButtonClicked() {
        ((AccountHolderUpdatePresenter) presenter).submit();
    }

    /**
     * The request is read from the saved state, not from getArguments, so a call with null saved
     * state builds nothing and returns null.
     */
    protected AccountHolderUpdatePresenter buildPresenter(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            AccountHolderUpdateRequest requestKey = (AccountHolderUpdateRequest) savedInstanceState.getSerializable(ARGUMENT_KEY);
            AccountHolderUpdatePresenter accountHolderUpdatePresenter = new AccountHolderUpdatePresenter(requestKey, BankingApiClient.getInstance());
            accountHolderUpdatePresenter.attachView(this);
            accountHolderUpdatePresenter.setResourceManager(new AccountHolderLabels(getResources(), getContext(), null));
            return accountHolderUpdatePresenter;
        }
        return null;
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
    public String getHeaderText() {
        return getString(R.string.confirmation);
    }
}
