/*
 * Binds row_account_summary_button, whose only required child is the update_holder MaterialButton
 * under a LinearLayout root. inflate builds the tree, and bind checks for the button, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowAccountSummaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton updateHolder;

  private RowAccountSummaryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton updateHolder) {
    this.rootView = rootView;
    this.updateHolder = updateHolder;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountSummaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountSummaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_account_summary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountSummaryButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports update_holder.
    missingId: {
      id = R.id.update_holder;
      MaterialButton updateHolder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateHolder == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout raises
      // ClassCastException.
      return new RowAccountSummaryButtonBinding((LinearLayout) rootView, updateHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
