/*
 * Adapts the base transaction detail screen to a scheduled bill payment. It supplies bill-payment
 * wording for the title, stop button, cancel messages and confirm button, and builds one "to" row
 * from the transaction's payee. newInstance stores the transaction under "TRANSACTION_KEY" and
 * applies the frameless dialog style. The analytics page name is set in the constructor and also
 * returned by the getPageName override. A stop-payment analytics event is recorded after the base
 * class handles a successful response.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transactions.TransactionDetailFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public class FuturePaymentDetailFragment extends TransactionDetailFragment {

    public FuturePaymentDetailFragment() {
        super();
        setPageName(AnalyticsHelper.PageName.FUTURE_PAYMENT_DETAILS);
    }

    @Override
    public AnalyticsHelper.PageName getPageName() {
        return AnalyticsHelper.PageName.FUTURE_PAYMENT_DETAILS;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.payments_details);
    }

    @Override
    public String getStopButtonText() {
        return getString(R.string.pay_bill_stop_payment);
    }

    @Override
    public String getOnceCancelMessage() {
        return getString(R.string.pay_bill_stop_one_time_payment);
    }

    @Override
    public String getRecurringCancelMessage() {
        return getString(R.string.pay_bill_stop_recurring_payment);
    }

    public static FuturePaymentDetailFragment newInstance(Transaction transaction) {
        Bundle args = new Bundle();
        args.putSerializable("TRANSACTION_KEY", transaction);
        FuturePaymentDetailFragment fragment = new FuturePaymentDetailFragment();
        fragment.setArguments(args);
        // A DialogFragment's style has to be set before its dialog is created, so it is applied
        // here at construction and not after the fragment is shown.
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @Override
    public <I> void onSuccess(I response) {
        // The base class processes the response first; only then is the event tracked, labelled
        // with the stop-payment string.
        super.onSuccess(response);
        AnalyticsHelper.trackEvent(null, getString(R.string.pay_bill_stop_payment), null, null);
    }

    @Override
    public String getDialogTitle() {
        return getString(R.string.stop_payment);
    }

    @Override
    public FormViewHolder.Builder buildTransactionRow(Transaction transaction) {
        String toHeader = getString(ca.teldelor.principal.R.string.to);

        // Shows the payee's display name and account number under the "to" header using the
        // row_confirm_text layout; a transaction with no payee throws here.
        return new FormViewHolder.Builder( toHeader
                , transaction.getPayee().getDisplayName()
                , transaction.getPayee().getAccountNumber()
                , null, null
                , R.layout.row_confirm_text );
    }

    @Override
    public String getConfirmText() {
        return getString(R.string.stop);
    }
}
