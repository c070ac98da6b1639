package app.ui;

import android.view.View;

import ca.teldelor.MobileBanking.models.Transaction;

/**
 * One scheduled transaction row (row_transaction): payee, amount, source account and frequency;
 * the check mark shows while the row is selected.
 */
public class TransactionViewHolder extends SelectableViewHolder<Transaction> {
    private final TransactionRowBinding binding;

    public TransactionViewHolder(View itemView) {
        super(itemView);
        binding = TransactionRowBinding.bind(itemView);
    }

    @Override
    public void bind(Transaction transaction) {
        binding.outgoingDetails.setText(transaction.getPayeeDescription());
        binding.amount.setText(transaction.getAmountFormatted());
        binding.sourceDetails.setText(transaction.getSourceAccount() != null ? transaction.getSourceAccount().getDisplayName() : null);
        binding.frequencyDetails.setText(transaction.getFrequency() != null ? transaction.getFrequency().toString(itemView.getContext()) : null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
