/*
 * Shows a read-only summary of one Transaction passed in the fragment arguments and lets the user
 * stop it. onCreateView reads the transaction, builds the summary rows into the recycler view and
 * labels the stop button; subclasses supply the leading row and every text. Tapping stop opens a
 * confirmation whose message depends on whether the transaction is one-time. Confirming shows a
 * loading overlay and asks the session's TransactionListLoader to delete the transaction, with
 * this fragment as the callback. onSuccess and onFailure both remove the overlay; success also
 * notifies the optional update listener and closes the fragment.
 */
package ca.teldelor.MobileBanking.fragments.transactions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.AlertDialogBuilder;
import app.ui.BankingApplication;
import app.ui.BaseFragment;
import app.ui.DisplayableError;
import app.ui.FormRowList;
import androidx.fragment.app.FragmentTransaction;
import app.ui.LegacyResultCallback;
import app.ui.LoadingFragment;
import app.ui.SessionProvider;
import app.ui.TransactionListLoader;

public abstract class TransactionDetailFragment extends BaseFragment implements LegacyResultCallback {

    /**
     * Argument key under which the Transaction is stored; onCreateView reads it back with
     * getSerializable.
     */
    protected static final String TRANSACTION_KEY = "TRANSACTION_KEY";

    /**
     * Non-null only while the overlay is attached; showLoading and hideLoading use it as their
     * flag.
     */
    private LoadingFragment loadingFragment;

    /**
     * Tells a caller that the transaction was stopped; it receives the same object that was sent
     * for deletion.
     */
    public interface TransactionUpdateListener {
        void onTransactionUpdated(Transaction updatedTransaction);
    }

    private TransactionUpdateListener updateListener;

    /**
     * Set in onCreateView. buildRows and onStopTransaction dereference it, so the arguments must
     * carry a Transaction under TRANSACTION_KEY.
     */
    private Transaction transaction;
    /**
     * Subclass hooks: this one builds the leading summary row, and the methods below supply the
     * toolbar title and the button and dialog texts.
     */
    abstract protected FormViewHolder.Builder buildTransactionRow(Transaction transaction);
    abstract protected String getToolbarTitle();
    abstract protected String getStopButtonText();
    abstract protected String getConfirmText();
    abstract protected String getDialogTitle();
    abstract protected String getOnceCancelMessage();
    abstract protected String getRecurringCancelMessage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_detail, container, false);
        // Binding attaches the stop button's click handler, which calls onStopTransaction.
        ButterKnife.bind(this, view);
        setAnimation();

        // get transaction from bundle
        Bundle arguments = getArguments();
        if (arguments != null) {
            transaction = (Transaction) arguments.getSerializable(TRANSACTION_KEY);
        }

        // init recycler view
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Rows are built only when the layout contains the recycler view.
            FormRowList rowList = buildRows(transaction);
            rowList.attachTo(recyclerView);
        }

        // set stop button text
        Button cancelButton = view.findViewById(R.id.stop_transaction_button);
        // Unlike the recycler view, the button is not null-checked, so the layout must contain
        // stop_transaction_button.
        cancelButton.setText(getStopButtonText());

        return view;

    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().configure(getToolbarTitle(), R.drawable.ic_back, null);
    }

    private FormRowList buildRows(Transaction transaction) {

        // Construct the from account
        String accountString = transaction.getSourceAccount().getDisplayName();
        // Splits at the last space: the text before it is the name and the text after it is the
        // account number. For example, "Chequing 1234" becomes "Chequing" and "1234". A name
        // without a space is kept whole as the name, with an empty account number.
        int accountStringSeparatorIndex = accountString.lastIndexOf(" ");
        Account fromAccount = new Account();
        fromAccount.setAccountNumber(accountStringSeparatorIndex < 0 ? "" : accountString.substring(accountStringSeparatorIndex + 1));
        fromAccount.setDisplayName(accountStringSeparatorIndex < 0 ? accountString : accountString.substring(0, accountStringSeparatorIndex));

        // form rows
        FormRowList rows = new FormRowList()
            .add(new FormRow.FormRowBuilder().build(buildTransactionRow(transaction)))
            .add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(getString(R.string.from), fromAccount.getDisplayName(), fromAccount.getAccountNumber(), null, null, R.layout.row_confirm_text)))
            .add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_form)
                .setTitle(getString(R.string.amount))
                .setContent(transaction.getAmountFormatted())))
            .add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_form)
                .setTitle(getString(R.string.frequency))
                .setContent(transaction.getFrequency() != null ? transaction.getFrequency().toString(getContext()) : "")));


        // Uses full month names, unlike the abbreviated pattern on the create form.
        DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());

        // add date rows
        if (transaction.getFrequency() == Frequency.ONCE) {
            rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_form)
                .setTitle(getString(R.string.date))
                .setContent(transaction.getNextTransactionDate() != null ? dateFormat.format(transaction.getNextTransactionDate()) : getString(R.string.not_available))));
        } else {
            if (transaction.getNextTransactionDate() != null) {
                rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_form)
                    .setTitle(getString(R.string.transactions_next_payment_label))
                    .setContent(dateFormat.format(transaction.getNextTransactionDate()))));
            }
            if (transaction.getFinalDueDate() != null) {
                rows.add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(R.layout.row_form)
                    .setTitle(getString(R.string.transactions_recurrence_ending_label))
                    .setContent(dateFormat.format(transaction.getFinalDueDate()))));
            }

        }

        return rows;
    }

    @OnClick(R.id.stop_transaction_button)
    public void onStopTransaction() {

        // This flag picks only the message; the title, the confirm text and the cancel button are
        // the same in both cases.
        boolean once = transaction.getFrequency() == Frequency.ONCE;

        new AlertDialogBuilder(getContext())
            .setTitle(getDialogTitle())
            .setMessage(once ? getOnceCancelMessage() : getRecurringCancelMessage())
            .setPositiveButton(getConfirmText(), (dialog, which) -> cancelTransaction(dialog, which))
            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
            .create()
            .show();

    }

    /**
     * Loading is shown before the request so that it covers the wait; the loader reports back
     * through onSuccess or onFailure on this fragment.
     */
    private void cancelTransaction(DialogInterface dialog, int which) {

        showLoading();

        TransactionListLoader transactionListLoader = SessionProvider
            .provide(requireActivity(), BankingApplication.sessionHolder.getSessionConfig())
            .get(TransactionListLoader.class);
        transactionListLoader.deleteTransaction(transaction, this);
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @Override
    public <I> void onSuccess(I result) {
        // The overlay is removed and the optional listener notified before the fragment dismisses
        // itself.
        hideLoading();
        if (updateListener != null) {
            updateListener.onTransactionUpdated(transaction);
        }
        dismiss();
    }

    @Override
    public void onFailure(DisplayableError error) {
        // The error text is resolved against the current context both for tracking and for the
        // alert. The fragment is not dismissed, so the stop button stays available.
        AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.Backend, error.getDisplayError(getContext()));

        new AlertDialogBuilder(getContext())
            .setMessage(error.getDisplayError(getContext()))
            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
            .create()
            .show();

        // Both callbacks remove the overlay, so it is gone once the loader has answered.
        hideLoading();

    }

    // --------------------------------------------------------------------------------------------
    // LOADING
    // --------------------------------------------------------------------------------------------

    private void showLoading() {
        // The null check means repeated calls add only one overlay.
        if (loadingFragment == null) {
            loadingFragment = new LoadingFragment();

            FragmentTransaction t = getChildFragmentManager().beginTransaction();
            // Added into the R.id.container view under a fixed tag through the child fragment
            // manager.
            t.add(R.id.container, loadingFragment, "loading_tag");
            t.commit();
        }
    }

    private void hideLoading() {
        if (loadingFragment != null) {
            FragmentTransaction t = getChildFragmentManager().beginTransaction();
            t.remove(loadingFragment);
            t.commit();

            // Cleared so that a later showLoading adds a fresh overlay.
            loadingFragment = null;
        }
    }

    // --------------------------------------------------------------------------------------------
    // SETTERS
    // --------------------------------------------------------------------------------------------

    public void setUpdateListener(TransactionUpdateListener updateListener) {
        // Optional; without a listener, a successful stop only closes the fragment.
        this.updateListener = updateListener;
    }

}
