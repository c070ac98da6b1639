/*
 * Lists upcoming bill payments on top of the base transaction list screen. It supplies
 * bill-payment titles, empty-state texts and stop-payment wording. newInstance stores the
 * transaction list under "TRANSACTIONS_KEY". Tapping a row builds a FuturePaymentDetailFragment
 * whose update listener removes that transaction from the list and redraws it. The landing screen
 * creates this fragment from the cached scheduled payments, so the list passed in may be null.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Transaction;

import java.util.ArrayList;

public class FuturePaymentsFragment extends TransactionListFragment {

    public static FuturePaymentsFragment newInstance(ArrayList<Transaction> transactions) {
        Bundle args = new Bundle();
        args.putSerializable("TRANSACTIONS_KEY", transactions);
        FuturePaymentsFragment fragment = new FuturePaymentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page name is set each time the view is created, before the base class builds the
        // view.
        setPageName(AnalyticsHelper.PageName.FUTURE_PAYMENTS);
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public String getEmptyTitle() {
        return getString(R.string.empty_bill_payments);
    }

    @Override
    public AnalyticsHelper.PageName getEmptyPageName() {
        return AnalyticsHelper.PageName.FUTURE_PAYMENTS_NONE;
    }

    @Override
    public String getEmptySubtitle() {
        return getString(R.string.schedule_payment);
    }

    @Override
    public String getMainTitle() {
        return getString(R.string.bills_upcoming_payments_header);
    }

    @Override
    public String getDeleteTitle() {
        return getString(R.string.pay_bill_stop_payment);
    }

    @Override
    public String getDeleteOnceMessage() {
        return getString(R.string.pay_bill_stop_one_time_payment);
    }

    @Override
    public String getDeleteRecurringMessage() {
        return getString(R.string.pay_bill_stop_recurring_payment);
    }

    @Override
    public BaseFragment createDetailFragment(Transaction transaction) {
        FuturePaymentDetailFragment futurePaymentDetailFragment = FuturePaymentDetailFragment.newInstance(transaction);
        // When the detail screen reports a transaction through its update listener, that
        // transaction is dropped from this list.
        futurePaymentDetailFragment.setUpdateListener(this::removeTransaction);
        return futurePaymentDetailFragment;
    }

    private void removeTransaction(Transaction transaction) {
        // List.remove matches by equals. If no entry matches, the list stays the same but is still
        // redrawn below.
        transactions.remove(transaction);
        // Redraws with the current arguments and the trimmed list, so the change shows without
        // reloading from the server.
        showTransactions(getArguments(), transactions);
    }

    @Override
    public String getDeleteConfirmText() {
        return getString(R.string.stop);
    }
}
