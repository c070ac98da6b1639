/*
 * Binds the row_date_range layout, a RelativeLayout holding content, message and title text views
 * and a LinearLayout for date views. inflate builds the tree and passes it to bind, which finds
 * all four children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first one it could not find. The root has no public field and is
 * reached through getRoot().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateRangeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Private and only called from bind after every lookup has returned non-null, so the fields are
   * stored as given without further checks.
   */
  private DateRangeRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout dateLayout, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dateLayout = dateLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row, not the parent, is bound; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, dateLayout, message, title; if message and title are both missing, the
    // exception names message because the block is left at the first null.
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.date_layout;
      // The view with this id must be a LinearLayout; any other type fails with ClassCastException
      // when assigned here.
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.date_layout);
      if (dateLayout == null) {
        break missingId;
      }

      id = androidx.transition.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four children are found, so a missing child
      // is reported before a wrong root type.
      return new DateRangeRowBinding((RelativeLayout) rootView, content, dateLayout, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
