/*
 * Shows scheduled transfers through TransactionListFragment and supplies the texts and analytics
 * page names specific to future transfers. These cover the main title, the empty state and the
 * dialog for stopping a one-time or recurring transfer. Detail screens come from
 * createDetailFragment as FutureTransferDetailsFragment instances. Their update callback removes
 * the affected transaction from the shared list and redraws it.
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

/**
 * Show the future transfers list to users and navigate them to transfer details
 */
public class FutureTransfersFragment extends TransactionListFragment {

    /**
     * newInstance to create a new FutureTransfersFragment instance
     *
     * @param transactions transactions object
     * @return FutureTransfersFragment
     */
    public static FutureTransfersFragment newInstance(final ArrayList<Transaction> transactions) {
        Bundle args = new Bundle();
        // The list travels in the arguments under TRANSACTIONS_KEY, and removeTransaction later
        // passes these same arguments back to showTransactions.
        args.putSerializable("TRANSACTIONS_KEY", transactions);
        FutureTransfersFragment fragment = new FutureTransfersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The page name is set before calling super.onCreateView, so it is already in place while
        // the superclass builds the view.
        setPageName(AnalyticsHelper.PageName.FUTURE_TRANSFERS);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String getEmptyTitle() {
        return getString(R.string.empty_transfers);
    }

    @Override
    public AnalyticsHelper.PageName getEmptyPageName() {
        // The empty state reports its own analytics page name, distinct from the FUTURE_TRANSFERS
        // name used for the populated list.
        return AnalyticsHelper.PageName.FUTURE_TRANSFERS_NONE;
    }

    @Override
    public String getEmptySubtitle() {
        return getString(R.string.create_transfer);
    }

    @Override
    public String getMainTitle() {
        return getString(R.string.upcoming_transfer);
    }

    @Override
    public String getDeleteTitle() {
        return getString(R.string.delete_upcoming_transfer);
    }

    @Override
    public String getDeleteOnceMessage() {
        return getString(R.string.transfers_stop_one_time_payment);
    }

    @Override
    public String getDeleteRecurringMessage() {
        return getString(R.string.transfers_stop_recurring_payment);
    }


    @Override
    public BaseFragment createDetailFragment(final Transaction transaction) {
        FutureTransferDetailsFragment fragment = FutureTransferDetailsFragment.newInstance(transaction);
        // When the details screen reports an update, that transaction is dropped from this list
        // through removeTransaction.
        fragment.setUpdateListener(this::removeTransaction);
        return fragment;
    }

    /**
     * removeTransaction to remove the transaction
     *
     * @param transaction the transaction to be removed.
     */
    private void removeTransaction(final Transaction transaction) {
        // Removal depends on how Transaction defines equality; an unmatched transaction leaves the
        // list unchanged but it is still redrawn.
        transactions.remove(transaction);
        showTransactions(getArguments(), transactions);
    }

    @Override
    public String getDeleteConfirmText() {
        return getString(R.string.delete);
    }


}
