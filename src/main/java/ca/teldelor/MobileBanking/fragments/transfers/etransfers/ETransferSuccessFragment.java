/*
 * Success screen for a sent e-transfer: newInstance puts the confirmation id and a serializable
 * list of summary row builders into the arguments read by ExpandableSuccessFragment. This class
 * supplies the title, success text, analytics page name and the button label and action.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.os.Bundle;
import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.ExpandableSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

import app.ui.DeepLinks;

public class ETransferSuccessFragment extends ExpandableSuccessFragment {
    public static ETransferSuccessFragment newInstance(ArrayList<FormViewHolder.Builder> builders, String confirmationId) {
        Bundle args = new Bundle();
        args.putString(ExpandableSuccessFragment.CONFIRMATION_ID_KEY, confirmationId);
        args.putSerializable(ExpandableSuccessFragment.FORM_LIST_KEY, builders);
        ETransferSuccessFragment fragment = new ETransferSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ETransferSuccessFragment() {
        super();
        this.forcedFormLayout = R.layout.row_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPageName(AnalyticsHelper.PageName.SEND_MONEY_SUCCESS);
    }

    @Override
    public void confirmationButton(View confirmation) {
        // The button opens the e-transfer route through DeepLinks, built from this fragment and
        // the tapped view.
        DeepLinks.from(this, confirmation).open("mbc.mobile.transfers.etransfer");
    }

    @Override
    public String getConfirmationText() {
        return getString(R.string.send_another_e_transfer);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.thank_you);
    }

    @Override
    public String getSuccessText() {
        // Joins the success message and the note prompt with an HTML line break tag.
        return getString(R.string.etransfers_success) + " <br>" + getString(R.string.make_anote_of_this_id);
    }

}
