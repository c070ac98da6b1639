/*
 * Shows the success screen after a payee is added. It fills the base screen's header, description
 * and button from string resources and from the payee passed in the fragment arguments.
 * newInstance stores the payee under PAYEE_KEY, and onCreate reads it back and gets the
 * PayeeViewModel. The main button and the toolbar action both deep-link elsewhere and then ask
 * that view model to reload payees.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.ShortSuccessFragment;
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.api.Payee;

public class AddPayeeSuccessFragment extends ShortSuccessFragment {
    public static final String TAG = "AddPayeeShortSuccessFragment";
    private static final String PAYEE_KEY = "PAYEE_KEY";
    private Payee payee;
    private PayeeViewModel payeeViewModel;

    @Override
    public CharSequence description() {
        return getSuccessMessage();
    }

    @Override
    public CharSequence header() {
        return getExclamationText();
    }

    @Override
    public CharSequence buttonText() {
        return getPayPayeeText();
    }

    /**
     * The payee goes into the arguments bundle as a Serializable, so it survives fragment
     * recreation; a constructor parameter would not.
     */
    public static AddPayeeSuccessFragment newInstance(Payee payee) {
        Bundle args = new Bundle();
        args.putSerializable(PAYEE_KEY, payee);
        AddPayeeSuccessFragment fragment = new AddPayeeSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            payee = (Payee)args.getSerializable(PAYEE_KEY);
        }
        payeeViewModel = ViewModelDelegatesKt.activityViewModelOf(this, PayeeViewModel.class);
        setPageName(AnalyticsHelper.PageName.ADD_PAYEE_DETAILS_SUCCESS);
    }

    @Override
    public void onSuccessClick(View view) {
        // The landing screen maps this action to its pay-payee route because arguments come with
        // it, so the user goes straight to paying this payee.
        DeepLinks.from(this, view).openWithArgs("mbc.mobile.billpayments.paybills.payee", PayBillFragment.newInstanceArgs(payee));
        payeeViewModel.loadPayees();
    }

    @Override
    public void toolbarAction() {
        // No arguments are passed, and the landing screen starts its own payee, account and
        // scheduled-payment loads when its view is created.
        DeepLinks.from(this, (CharSequence) null).open("mbc.mobile.billpayments.landing");
        payeeViewModel.loadPayees();
    }

    protected String getExclamationText() {
        return getString(R.string.success_exclamation);
    }

    protected String getSuccessMessage() {
        // Puts the payee's display name into the success string; if no payee was supplied through
        // newInstance, this throws NullPointerException.
        return getString(R.string.add_payee_success, payee.getDisplayName());
    }

    protected String getPayPayeeText() {
        return getString(R.string.pay_payee);
    }
}
