/*
 * Shows the result of a completed funds transfer, using the copied form rows and the confirmation
 * id that ConfirmFundsFragment passes to newInstance. Both are stored under keys from
 * ExpandableSuccessFragment. The overrides supply the title, note and button texts, set the
 * analytics page name and point the button at a new transfer.
 */
package ca.teldelor.MobileBanking.fragments.transfers.transfer_funds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.ExpandableSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

import app.ui.DeepLinks;

public class FundsSuccessFragment extends ExpandableSuccessFragment {

    public static FundsSuccessFragment newInstance(ArrayList<FormViewHolder.Builder> formBuilders, String confirmationId
    ) {
        Bundle args = new Bundle();
        args.putSerializable(FORM_LIST_KEY, formBuilders);
        args.putSerializable(CONFIRMATION_ID_KEY, confirmationId);

        FundsSuccessFragment fragment = new FundsSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageName(AnalyticsHelper.PageName.FUND_TRANSFER_SUCCESS);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void confirmationButton(View view) {
        // The button follows the "mbc.mobile.transfers.fund" deep link so the user can begin
        // another funds transfer.
        DeepLinks.with(this, view).navigate("mbc.mobile.transfers.fund");
    }

    @Override
    public String getConfirmationText() {
        return getString(R.string.transfer_more_funds);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.success_exclamation);
    }

    @Override
    public String getSuccessText() {
        return getString(R.string.make_anote_of_this_id);
    }
}
