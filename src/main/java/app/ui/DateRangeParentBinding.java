/*
 * Exposes the two FrameLayout slots of row_date_range_parent, one for a start date and one for an
 * end date, under a LinearLayout root. inflate builds the layout and delegates to bind, which
 * requires both containers and throws if either is absent. Callers reach the root only through
 * getRoot(), because unlike several sibling bindings there is no public root field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateRangeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout endDateContainer;

  @NonNull
  public final FrameLayout startDateContainer;

  private DateRangeParentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout endDateContainer, @NonNull FrameLayout startDateContainer) {
    this.rootView = rootView;
    this.endDateContainer = endDateContainer;
    this.startDateContainer = startDateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row; when attachToParent is true it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_date_range_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeParentBinding bind(@NonNull View rootView) {
    int id;
    // The end container is checked before the start one, so if both are missing the message names
    // end_date_container.
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.end_date_container;
      FrameLayout endDateContainer = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.end_date_container);
      if (endDateContainer == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.start_date_container;
      FrameLayout startDateContainer = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.start_date_container);
      if (startDateContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after both lookups succeed, so a
      // missing child is reported before a wrong root type would be.
      return new DateRangeParentBinding((LinearLayout) rootView, endDateContainer,
          startDateContainer);
    }
    // Resolves the last id tried to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
