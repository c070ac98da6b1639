/*
 * Binds the row_upcoming_transfer layout, a ConstraintLayout root with amount, source-account and
 * target-account text views, a LinearLayout date container, and day-of-month and day-of-week text
 * views. inflate creates the tree and hands it to bind. bind checks six children in field order
 * and either builds the binding or throws for the first one absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Has no separate root field; getRoot() returns the ConstraintLayout passed in as rootView.
 */
public final class RowUpcomingTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountValue;

  /**
   * Typed as LinearLayout. If the view with date_container's ID is of another type, the generic
   * lookup result fails with ClassCastException at its assignment in bind, not with the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final TextView sourceAccount;

  @NonNull
  public final TextView targetAccount;

  private RowUpcomingTransferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountValue,
      @NonNull LinearLayout dateContainer, @NonNull TextView dayOfMonth,
      @NonNull TextView dayOfWeek, @NonNull TextView sourceAccount,
      @NonNull TextView targetAccount) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.dateContainer = dateContainer;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.sourceAccount = sourceAccount;
    this.targetAccount = targetAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpcomingTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is invoked on it. A false
    // value leaves attaching to the caller.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_upcoming_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingTransferBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exit path can name it. With five views present and
    // target_account missing, id holds target_account's ID at the break.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several children are missing:
      // the earliest one in this sequence wins.
      id = ca.teldelor.MobileBanking.R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.amount_value);
      if (amountValue == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.date_container);
      if (dateContainer == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.day_of_month);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.day_of_week);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.source_account;
      TextView sourceAccount = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.source_account);
      if (sourceAccount == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.target_account;
      TextView targetAccount = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.target_account);
      if (targetAccount == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so lookups run on the plain View first and a wrong
      // root type is detected only when all children exist.
      return new RowUpcomingTransferBinding((ConstraintLayout) rootView, amountValue, dateContainer, dayOfMonth,
          dayOfWeek, sourceAccount, targetAccount);
    }
    // getResourceName resolves the failed ID to its full name for the message. The exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
