/*
 * Shows header rows and account transaction rows in a RecyclerView. getItemViewType gives headers
 * their own row type and gives the row just after a header a separate code, so onCreateViewHolder
 * inflates that row with its divider hidden. Header holders bind any row item through
 * RowItemViewHolder. Transaction holders bind through TransactionViewHolder, which sets the
 * description, amount, balance slot and amount color.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction;
import ca.teldelor.MobileBanking.models.RowItem;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int HEADER_VIEW_TYPE = RowItem.RowType.HEADER.getViewType();
  /**
   * Code given to the first non-header row under a header; it only tells onCreateViewHolder to
   * hide the divider, and binding still goes through TransactionViewHolder.
   */
  private static final int AFTER_HEADER_VIEW_TYPE = 5;

  private ArrayList<RowItem> rowItems;

  public TransactionListAdapter(ArrayList<RowItem> rowItems) {
    // Copies the caller's list, so later changes to that list do not alter rows the adapter has
    // already reported.
    this.rowItems = new ArrayList<>(rowItems);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    if (viewType == HEADER_VIEW_TYPE) {
      view =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.row_header, parent, false);
      return new RowItemViewHolder(view);
    }
    view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_account_transaction, parent, false);
    // The divider is hidden at inflation. RecyclerView reuses a holder only for positions with the
    // same view type, so this holder keeps serving after-header rows.
    if (viewType == AFTER_HEADER_VIEW_TYPE) {
      view.findViewById(R.id.divider).setVisibility(View.GONE);
    }
    return new TransactionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      @NonNull RecyclerView.ViewHolder holder, int position) {
    RowItem rowItem = rowItems.get(position);
    // A transaction holder needs a transaction row; any other pairing that is not a header holder
    // throws.
    if (holder instanceof TransactionViewHolder && rowItem instanceof AccountTransaction) {
      ((TransactionViewHolder) holder).bind((AccountTransaction) rowItem);
    } else if (holder instanceof RowItemViewHolder) {
      ((RowItemViewHolder) holder).bind(rowItem);
    } else {
      throw new RuntimeException("No match for item and ViewHolder");
    }
  }

  @Override
  public int getItemCount() {
    return rowItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    RowItem item = rowItems.get(position);
    if (item.getRowType() == RowItem.RowType.HEADER) {
      return item.getRowType().getViewType();
    }
    // A non-header row checks the row before it. For rows header, A, B, this gives A the
    // after-header code and B its own row type's code.
    if (rowItems.get(position - 1).getRowType() == RowItem.RowType.HEADER) {
      return AFTER_HEADER_VIEW_TYPE;
    }
    return item.getRowType().getViewType();
  }

  class TransactionViewHolder extends RecyclerView.ViewHolder {
    private TextView descriptionView;
    private TextView amountView;
    private TextView balanceView;
    private ColorStateList defaultAmountColors;

    TransactionViewHolder(View itemView) {
      super(itemView);
      descriptionView = itemView.findViewById(R.id.transaction_name);
      amountView = itemView.findViewById(R.id.transaction_amount);
      balanceView = itemView.findViewById(R.id.running_balance);
      // Captures the layout's amount colors once, so a recycled holder can return to them after
      // showing a positive amount.
      defaultAmountColors = amountView.getTextColors();
    }

    private void bind(AccountTransaction transaction) {
      descriptionView.setText(transaction.getDescription());
      amountView.setText(transaction.getTransactionAmountFormatted());
      // Each case sets the balance view's visibility because holders are recycled: POSTED hides
      // the balance, PENDING shows a pending label in its place, and REGULAR shows the running
      // balance.
      switch (transaction.getTransactionType()) {
        case POSTED:
          balanceView.setVisibility(View.GONE);
          break;
        case PENDING:
          balanceView.setVisibility(View.VISIBLE);
          balanceView.setText(itemView.getContext().getString(R.string.pending));
          break;
        case REGULAR:
          balanceView.setVisibility(View.VISIBLE);
          balanceView.setText(transaction.getBalanceAmountFormatted());
          break;
      }

      // Use the positive transaction color for zero or positive amounts
      if (transaction.getTransactionAmount().compareTo(BigDecimal.ZERO) >= 0) {
        amountView.setTextColor(
            ContextCompat.getColor(amountView.getContext(), R.color.text_transaction_positive));
      } else {
        // Negative amounts go back to the captured default colors, undoing a positive color left
        // from an earlier bind.
        amountView.setTextColor(defaultAmountColors);
      }
    }
  }
}
