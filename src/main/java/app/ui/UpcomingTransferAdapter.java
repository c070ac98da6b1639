/*
 * Shows upcoming transfers in a RecyclerView through ListAdapter. ListAdapter diffs each submitted
 * list on a background thread using DiffCallback and then binds rows through bindViewHolder. Each
 * row shows the amount, both account display names, and the day of month and short weekday of the
 * next transaction date. Every row shares the one click listener given to the constructor, and
 * submitList also keeps the last submitted list for getTransactions.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.Transaction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class UpcomingTransferAdapter extends ListAdapter<Transaction, RecyclerView.ViewHolder> {
    public static final int STABILITY = 8;
    /**
     * Set on every row's itemView, so the listener has to work out which row was clicked from the
     * view it receives.
     */
    private final View.OnClickListener clickListener;
    /**
     * Holds the list last passed to submitList, which can differ from ListAdapter's current list
     * until the diff finishes. It is null before the first submit.
     */
    private List<? extends Transaction> transactions;

    public UpcomingTransferAdapter(View.OnClickListener clickListener) {
        super(new DiffCallback());
        this.clickListener = clickListener;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Widens ListAdapter's getItem to public and returns the typed Transaction through
     * getTransaction, so binding code needs no cast.
     */
    @Override
    public Transaction getItem(int i) {
        return getTransaction(i);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates UpcomingTransferViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((UpcomingTransferViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createUpcomingViewHolder(viewGroup, i);
    }

    public final List<Transaction> getTransactions() {
        return (List<Transaction>) this.transactions;
    }

    public UpcomingTransferViewHolder createUpcomingViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_upcoming_transfer, viewGroup, false);
        return new UpcomingTransferViewHolder(inflate);
    }

    public void bindViewHolder(UpcomingTransferViewHolder upcomingTransferViewHolder, int i) {
        Transaction transaction = getTransaction(i);
        upcomingTransferViewHolder.getAmountView().setText(transaction.getAmountFormatted());
        upcomingTransferViewHolder.getTargetAccountView().setText(transaction.getTargetAccount().getDisplayName());
        upcomingTransferViewHolder.getSourceAccountView().setText(transaction.getSourceAccount().getDisplayName());
        // Calendar field 5 is Calendar.DAY_OF_MONTH, so a date on the 9th shows 9. The weekday
        // uses pattern EEE in the default locale, which gives a short name such as Mon.
        Date nextTransactionDate = transaction.getNextTransactionDate();
        Calendar instance = Calendar.getInstance();
        instance.setTime(nextTransactionDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        upcomingTransferViewHolder.getDayOfMonthView().setText(String.valueOf(instance.get(5)));
        upcomingTransferViewHolder.getDayOfWeekView().setText(simpleDateFormat.format(nextTransactionDate));
        upcomingTransferViewHolder.itemView.setOnClickListener(this.clickListener);
    }

    public Transaction getTransaction(int i) {
        Object item = super.getItem(i);
        return (Transaction) item;
    }

    /**
     * The reference is stored right after super.submitList starts the diff, so getTransactions
     * returns the new list at once.
     */
    @Override
    public void submitList(List<Transaction> list) {
        super.submitList(list);
        this.transactions = list;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<Transaction> {
        public static final int STABILITY = 0;

        @Override
        public boolean areContentsTheSame(Transaction oldItem, Transaction newItem) {
            return contentsEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Transaction oldItem, Transaction newItem) {
            return idsMatch(oldItem, newItem);
        }

        /**
         * Objects.equals counts two null IDs as equal, so any two transfers without IDs are
         * treated as the same item.
         */
        public boolean idsMatch(Transaction transaction, Transaction transaction2) {
            return Objects.equals(transaction.getID(), transaction2.getID());
        }

        /**
         * Whether content is unchanged is decided by Transaction.equals; rows that compare unequal
         * are rebound even when their IDs match.
         */
        public boolean contentsEqual(Transaction transaction, Transaction transaction2) {
            return transaction.equals(transaction2);
        }
    }

    public static final class UpcomingTransferViewHolder extends RecyclerView.ViewHolder {
        public static final int STABILITY = 8;
        private final TextView amountView;
        private final TextView dayOfMonthView;
        private final TextView dayOfWeekView;
        private final TextView sourceAccountView;
        private final TextView targetAccountView;

        /**
         * Looks up the five text views once, when the holder is created, so binding only has to
         * set text.
         */
        public UpcomingTransferViewHolder(View view) {
            super(view);
            this.dayOfWeekView = (TextView) view.findViewById(R.id.day_of_week);
            this.dayOfMonthView = (TextView) view.findViewById(R.id.day_of_month);
            this.amountView = (TextView) view.findViewById(R.id.amount_value);
            this.targetAccountView = (TextView) view.findViewById(R.id.target_account);
            this.sourceAccountView = (TextView) view.findViewById(R.id.source_account);
        }

        public final TextView getDayOfWeekView() {
            return this.dayOfWeekView;
        }

        public final TextView getDayOfMonthView() {
            return this.dayOfMonthView;
        }

        public final TextView getAmountView() {
            return this.amountView;
        }

        public final TextView getTargetAccountView() {
            return this.targetAccountView;
        }

        public final TextView getSourceAccountView() {
            return this.sourceAccountView;
        }
    }
}
