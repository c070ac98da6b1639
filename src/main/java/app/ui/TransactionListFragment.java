/*
 * Base screen for a list of transactions where one entry can be selected and deleted. Subclasses
 * supply the titles, dialog texts, empty-page name and detail fragment. The list comes from the
 * arguments under TRANSACTIONS_KEY on first view creation. showTransactions then places either an
 * EmptyPageFragment with retry or a RecyclerListFragment backed by TransactionListAdapter2 in the
 * fragment_container slot. Selection sets selectedTransaction and restyles the toolbar.
 * firstAction confirms the delete, and deleteSelected calls apiClient.deleteTransaction with this
 * as the callback. While the request runs, a LoadingFragment is layered over the container, and
 * onSuccess or onFailure removes the row or shows the error.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.EmptyPageFragment;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.models.api.DeletePaymentResponse;

import java.util.ArrayList;

public abstract class TransactionListFragment extends ToolbarFragment implements RecyclerAdapterListener, LegacyResultCallback {

    protected static final String TRANSACTIONS_KEY = "TRANSACTIONS_KEY";
    /**
     * Non-null exactly while the overlay is added. This makes repeated showLoading or hideLoading
     * calls do nothing extra.
     */
    private LoadingFragment loadingFragment;
    private boolean selectionMode = false;
    private Transaction selectedTransaction;
    protected ArrayList<Transaction> transactions;
    protected TransactionListAdapter2 adapter;
    protected BankingApiClient apiClient = BankingApiClient.getInstance();
    /**
     * Set by the host through setRetryCallback; a tap on the empty page is forwarded to it.
     */
    private RetryCallback retryCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        Bundle args = getArguments();
        // The arguments are read only while no list is held. A view recreated from the back stack
        // therefore keeps the in-memory list, deletions included, instead of rereading the bundle.
        if (args != null && this.transactions == null) {
            Object obj = args.getSerializable(TRANSACTIONS_KEY);
            this.transactions = Utility.filterByType((java.io.Serializable) obj, Transaction.class);
            selectedTransaction = null;
        }
        // Runs on every view creation, even when the arguments are null.
        showTransactions(args, transactions);

        return view;
    }

    protected void showTransactions(Bundle args, ArrayList<Transaction> transactions) {
        Fragment fragment;

        // A null list and an empty list both get the empty page with its retry click.
        if (transactions == null || transactions.isEmpty()) {
            fragment = EmptyPageFragment.newInstance(R.drawable.ic_empty_cloud, getEmptyTitle(), getEmptySubtitle(), null, getEmptyPageName());
            ((EmptyPageFragment)fragment).setClickListener(this::onRetryClicked);
        } else {
            // The previous adapter is emptied before a new one replaces it.
            if (this.adapter != null) {
                this.adapter.clearItems();
            }
            this.adapter = new TransactionListAdapter2(getContext(), transactions, this);
            fragment = new RecyclerListFragment();
            ((RecyclerListFragment)fragment).setAdapter(createAdapter());
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragments are in the container, so repeated calls swap the
        // content instead of stacking it.
        transaction.replace(R.id.fragment_container, fragment, "sub_view");
        transaction.commit();
    }

    private  void onRetryClicked(View view) {
        if (retryCallback != null) {
            retryCallback.onRetry();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setMainTitle(getMainTitle());
        // The close icon is set only when there is nothing to list.
        if (this.transactions == null || this.transactions.isEmpty()) {
            setNavigationIcon(R.drawable.ic_close);
        }
    }


    @Override
    public void toolbarAction() {
        // The toolbar's navigation first leaves selection mode and only pops the screen when no
        // selection is active.
        if (selectionMode) {
            onSelectionModeChanged(false);
        } else {
            mFragmentNavigation.popFragment(R.anim.exit_to_right);
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        Object obj = adapter.getRow(position);
        // Rows that are not a Transaction open nothing.
        if (obj instanceof  Transaction) {
            BaseFragment fragment = createDetailFragment((Transaction)obj);
            if (fragment != null) {
                fragment.show(requireFragmentManager(), "transaction_detail");
            }
        }
    }

    protected abstract AnalyticsHelper.PageName getEmptyPageName();
    protected abstract BaseFragment createDetailFragment(Transaction obj);
    protected abstract String getEmptyTitle();
    protected abstract String getEmptySubtitle();
    protected abstract String getMainTitle();
    protected abstract String getDeleteTitle();
    protected abstract String getDeleteOnceMessage();
    protected abstract String getDeleteRecurringMessage();
    protected abstract String getDeleteConfirmText();

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        return this.adapter;
    }

    @Override
    public void onSelectionChanged(boolean isChecked, int position) {
        Object obj = adapter.getRow(position);
        if (obj instanceof Transaction) {
            if (isChecked) {
                this.selectedTransaction = (Transaction) obj;
            } else {
                this.selectedTransaction = null;
            }
        }
        // The toolbar is restyled on every change, unchecking included.
        updateToolbar();
    }

    @Override
    public void onSelectionModeChanged(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {

            this.selectedTransaction = null;
            // Leaving selection mode restores the subclass's preferred toolbar style, clears the
            // selection and removes all check marks.
            if (getPreferredToolbarStyle() != null) {
                mainToolbar.setToolbarStyle(getPreferredToolbarStyle());
            }
            this.adapter.clearCheckMarks();
        }
    }

    private void updateToolbar() {
        // Selection mode shows back and delete icons on a dark background.
        mainToolbar.setIcons(null, R.drawable.ic_back, R.drawable.ic_delete, null, null, ca.teldelor.principal.R.color.white);
        mainToolbar.setBackgroundColorRes(R.color.black_400);
    }

    @Override
    public void firstAction() {
        if (selectionMode && selectedTransaction != null) {
            // Nothing is offered for deletion without a selection
            boolean isSingle = selectedTransaction.getFrequency() == Frequency.ONCE;
            new AlertDialogBuilder(getContext())
                    .setTitle(getDeleteTitle())
                    .setMessage(isSingle? getDeleteOnceMessage() : getDeleteRecurringMessage())
                    .setPositiveButton(getDeleteConfirmText(), this::deleteSelected)
                    .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                    .create().show();
        }
    }

    private void deleteSelected(DialogInterface dialog, int which) {
        showLoading();
        // This fragment is the callback, so the result arrives in onSuccess or onFailure.
        apiClient.deleteTransaction(selectedTransaction, this);
    }

    private void showLoading() {
        // The guard prevents a second overlay when the delete is confirmed twice.
        if (loadingFragment == null) {
            loadingFragment = new LoadingFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, loadingFragment, "loading_tag");
            transaction.commit();
        }
    }

    private  void hideLoading() {
        if (loadingFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(loadingFragment);
            transaction.commit();
            // Clearing the field lets the next showLoading add a fresh overlay.
            loadingFragment = null;
        }
    }

    @Override
    public <T> void onSuccess(T result) {
        hideLoading();

        if (result instanceof DeletePaymentResponse) {
            DeletePaymentResponse deleteResult = (DeletePaymentResponse) result;
            boolean failed = false;
            // Every result entry is checked, and each error opens its own dialog through
            // onFailure. Any error stops the removal and keeps the selection.
            for (DeletePaymentResponse.DeletePaymentResult deletePaymentResult: deleteResult.getResults()) {
                if (deletePaymentResult.getError() != null) {
                    onFailure(deletePaymentResult.getError());
                    failed = true;
                }
            }
            if (failed) {
                return;
            }
        }

        // Results of any other type fall through and remove the selected transaction too.
        transactions.remove(selectedTransaction);
        // The index must be read before removal, since indexOf returns -1 afterwards.
        int index = adapter.getList().indexOf(selectedTransaction);
        adapter.removeItem(selectedTransaction);

        // Only an index above zero gets an item-removed animation. Removing the first row (index
        // 0), or a row not found (-1), triggers a full refresh.
        if (index > 0) {
            adapter.notifyItemRemoved(index);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Once the last entry is gone, the content is swapped for the empty page.
        if (transactions.isEmpty()) {
            showTransactions(getArguments(), transactions);
        }
        // Leaving selection mode also drops the reference to the deleted transaction.
        onSelectionModeChanged(false);
    }


    @Override
    public void onFailure(DisplayableError error) {
        // The error dialog opens before the overlay is removed. When onSuccess calls this, the
        // overlay is already gone and hideLoading does nothing.
        new AlertDialogBuilder(getContext())
                .setMessage(error.getDisplayError(getContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create().show();

        hideLoading();
    }

    public void setRetryCallback(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    /**
     * Supplied by the host to reload the list when the empty page is tapped.
     */
    public interface RetryCallback {
        void onRetry();
    }
}
