/*
 * Binds row_account_transaction: a divider view and three text views for name, amount and running
 * balance under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which looks the children up in a fixed order and builds the binding only once all four are
 * found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowAccountTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind applies no cast to it and accepts any view class that carries
   * the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView runningBalance;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionName;

  private RowAccountTransactionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView runningBalance, @NonNull TextView transactionAmount,
      @NonNull TextView transactionName) {
    this.rootView = rootView;
    this.divider = divider;
    this.runningBalance = runningBalance;
    this.transactionAmount = transactionAmount;
    this.transactionName = transactionName;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_account_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go divider, running_balance, transaction_amount, transaction_name. If the last
    // two are both missing, the message names transaction_amount, since the block exits at the
    // first failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.running_balance;
      TextView runningBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (runningBalance == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_name;
      TextView transactionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups, and throws ClassCastException
      // for any other root type.
      return new RowAccountTransactionBinding((LinearLayout) rootView, divider, runningBalance,
          transactionAmount, transactionName);
    }
    // Reached only through a break, so id is the missing view's id and resolves to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
