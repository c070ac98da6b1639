/*
 * Shows a confirmation form as a dialog in the link-external-account flow, built from the list of
 * form builders passed in through the arguments bundle. Closing from the toolbar or pressing back
 * (labelled edit) only dismisses it. Pressing next (labelled finish) records an analytics step and
 * opens the authorization dialog on the same fragment manager.
 */
package app.ui;

import android.os.Bundle;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.AuthorizationFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

public class LinkAccountConfirmFragment extends FormListFragment {

    /**
     * The builders are stored as one serializable value under the base class's FORM_LIST_KEY, so
     * the list and every builder in it must be serializable for the bundle to be saved.
     */
    public static LinkAccountConfirmFragment newInstance(ArrayList<FormViewHolder.Builder> items) {
        Bundle args = new Bundle();
        args.putSerializable(FORM_LIST_KEY, items);

        LinkAccountConfirmFragment fragment = new LinkAccountConfirmFragment();
        fragment.setArguments(args);
        fragment.setStyle(2, R.style
                .DialogFragmentSelectTheme);
        return fragment;
    }

    /**
     * The page name is set in the constructor, so it is in place before any lifecycle callback
     * runs.
     */
    public LinkAccountConfirmFragment() {
        super();
        setPageName(AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_CONFIRM);
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.confirmation);
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @Override
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void onNextClicked() {
        AuthorizationFragment selectFragment = new AuthorizationFragment();
        // The new dialog gets this fragment's own target, not this fragment, so whatever the
        // authorization step reports goes to the fragment that opened the confirmation.
        selectFragment.setTargetFragment(getTargetFragment(), 0);
        selectFragment.setStyle(2, R.style
                .DialogFragmentSelectTheme);
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.LinkExternalAccount.getValue(),
                AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_CONFIRM.toString());
        // When the fragment is detached there is no manager and no dialog is shown, although the
        // analytics step above has already been tracked.
        if (getFragmentManager() != null) {
            selectFragment.show(getFragmentManager(), "authorization_dialog");
        }
    }

    @Override
    public String getNextButtonText() {
        return getString(R.string.finish);
    }

    @Override
    public String getBackButtonText() {
        return getString(R.string.edit);
    }
}
