/*
 * Binds the row_account_select layout: three text views for the name and balances, plus the
 * LinearLayout root, all found by bind after inflate creates the tree. The three lookups run in
 * order, and the first missing id is reported in a NullPointerException. The root cast happens
 * only after all three lookups succeed.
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

public final class RowAccountSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView name;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  private RowAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableBalance, @NonNull TextView balance, @NonNull TextView name,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.balance = balance;
    this.name = name;
    this.container = container;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.row_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw with id still set to that lookup. For example, a
    // missing account_balance_txt gives a message carrying that resource's full name.
    missingId: {
      id = R.id.account_availablebalance_txt;
      TextView availableBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.account_balance_txt;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.account_name_txt;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs after the lookups, so a root that is not a LinearLayout fails with ClassCastException
      // rather than with the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      return new RowAccountSelectBinding((LinearLayout) rootView, availableBalance, balance, name,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
