/*
 * Binds the row_transaction_etransfer layout: amount, status and title text views and an icon
 * image under a ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves
 * the four children in the order amount, icon, status, title and either returns the binding or
 * throws for the first missing one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps no separate root field; the ConstraintLayout is reachable only through getRoot().
 */
public final class RowTransactionEtransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private RowTransactionEtransferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ImageView icon, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionEtransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionEtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately, so bind always
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_transaction_etransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionEtransferBinding bind(@NonNull View rootView) {
    // Records the ID under lookup. For example, with amount and icon present but status absent, id
    // holds status's ID when the block is left, and the message names status.
    int id;
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = butterknife.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, butterknife.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.status);
      if (status == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast is the final step, so the root type is checked only after all four children are
      // found. A wrong type throws ClassCastException.
      return new RowTransactionEtransferBinding((ConstraintLayout) rootView, amount, icon, status, title);
    }
    // A break is the only way to reach this point. The failed ID's full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
