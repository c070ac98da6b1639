/*
 * Binds an outage notice layout made of a title, an icon, a divider and separate details and
 * dismiss buttons. Both inflate overloads inflate detached and pass the root to bind. bind
 * resolves the five children by id in a fixed order and throws on the first that is absent. A
 * binding is returned only when all five are found.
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

import com.google.android.material.button.MaterialButton;

import ca.teldelor.MobileBanking.R;

/**
 * Binding for outage_container_accounts: a divider, two buttons, an icon and a title under a
 * ConstraintLayout root.
 */
public final class OutageAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, since nothing beyond the base type is needed to reach it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton outageButtonDetails;

  /**
   * Looked up under its own id, distinct from outageButtonDetails, so the two buttons can never be
   * the same view.
   */
  @NonNull
  public final MaterialButton outageButtonDismiss;

  @NonNull
  public final ImageView outageIcon;

  @NonNull
  public final TextView outageTitle;

  private OutageAccountsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MaterialButton outageButtonDetails, @NonNull MaterialButton outageButtonDismiss,
      @NonNull ImageView outageIcon, @NonNull TextView outageTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.outageButtonDetails = outageButtonDetails;
    this.outageButtonDismiss = outageButtonDismiss;
    this.outageIcon = outageIcon;
    this.outageTitle = outageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout rather than parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.outage_container_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutageAccountsBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Every break exits with id set to the lookup that just failed; success leaves through the
    // return inside the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.outage_button_details;
      MaterialButton outageButtonDetails = ViewBindings.findChildViewById(rootView, id);
      if (outageButtonDetails == null) {
        break missingId;
      }

      id = R.id.outage_button_dismiss;
      MaterialButton outageButtonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (outageButtonDismiss == null) {
        break missingId;
      }

      id = R.id.outage_icon;
      ImageView outageIcon = ViewBindings.findChildViewById(rootView, id);
      if (outageIcon == null) {
        break missingId;
      }

      id = R.id.outage_title;
      TextView outageTitle = ViewBindings.findChildViewById(rootView, id);
      if (outageTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed.
      return new OutageAccountsBinding((ConstraintLayout) rootView, divider, outageButtonDetails,
          outageButtonDismiss, outageIcon, outageTitle);
    }
    // Lookups stop at the first null. If outage_icon and outage_title are both absent, only
    // outage_icon appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
