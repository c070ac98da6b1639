/*
 * Wires the disclaimer row's two views into one object that callers use instead of repeated view
 * lookups. inflate builds the row and passes it to bind, which requires both children and throws a
 * NullPointerException naming the first missing id. bind can also be used on a row that was
 * inflated some other way.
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
 * Binds row_disclaimer: an icon and a text view under a root of type ConstraintLayout.
 */
public final class DisclaimerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private DisclaimerRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, since an attaching inflate returns the parent; when
    // attachToParent is true the row is added to parent, which must not be null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerRowBinding bind(@NonNull View rootView) {
    int id;
    // Icon is looked up before text, so if both are missing the exception names
    // row_disclaimer_icon; id is updated before each lookup so the message matches the failing
    // view.
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.row_disclaimer_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.row_disclaimer_icon);
      if (icon == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.row_disclaimer_text;
      TextView text = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.row_disclaimer_text);
      if (text == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after both lookups succeed.
      return new DisclaimerRowBinding((ConstraintLayout) rootView, icon, text);
    }
    // The last id tried becomes a readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
