/*
 * Success screen after a bill payment. It supplies pay-bill texts and a page name to the shared
 * ExpandableSuccessFragment layout. The confirmation button opens the pay-bills deep link. The
 * toolbar action sets a pop animation and resets the landing form if that form is the current
 * fragment.
 */
package ca.teldelor.MobileBanking.fragments.payments.paybills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.ExpandableSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

import app.ui.DeepLinks;
import app.ui.PayBillsLandingFragment;

public class PayBillSuccessFragment extends ExpandableSuccessFragment {

    /**
     * The confirmation rows and the confirmation id are stored under the parent's bundle keys,
     * where the parent class reads them.
     */
    public static PayBillSuccessFragment newInstance(ArrayList<FormViewHolder.Builder> confirmationList, String confirmationId) {
        Bundle args = new Bundle();
        args.putSerializable(FORM_LIST_KEY, confirmationList);
        args.putSerializable(CONFIRMATION_ID_KEY, confirmationId);
        PayBillSuccessFragment fragment = new PayBillSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setPageName(AnalyticsHelper.PageName.PAY_BILL_SUCCESS);
        return view;
    }

    @Override
    public String getConfirmationText() {
        return getString(R.string.pay_another_bill);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.success_exclamation);
    }

    @Override
    public String getSuccessText() {
        return getString(R.string.make_anote_of_this_id);
    }

    @Override
    public void confirmationButton(View view) {
        // Navigates through the deep-link route for pay bills rather than by referencing a
        // fragment directly.
        DeepLinks.from(this, view).open("mbc.mobile.billpayments.paybills");
    }

    @Override
    public void toolbarAction() {
        // The pop animation is set even when the current fragment is not the landing screen. Only
        // the form reset depends on the type check.
        mFragmentNavigation.setPopAnimation(R.anim.exit_to_bottom);
        Fragment fragment = mFragmentNavigation.getCurrentFragment();
        if (fragment instanceof PayBillsLandingFragment) {
            ((PayBillsLandingFragment) fragment).resetForm();
        }
    }
}
