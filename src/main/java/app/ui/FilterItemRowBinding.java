/*
 * Binds the row_filter_item layout: a filter name text, a check mark image and the
 * ConstraintLayout root. inflate creates the row and passes it to bind, which requires both
 * children and throws a NullPointerException naming the first missing id; otherwise it returns a
 * binding with every field set.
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

public final class FilterItemRowBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot() returns it for callers that use the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView filterName;

  private FilterItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMark,
      @NonNull ConstraintLayout root, @NonNull TextView filterName) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.root = root;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row itself is bound; when attachToParent is true it is
    // added to parent, which must not be null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemRowBinding bind(@NonNull View rootView) {
    int id;
    // check_mark is looked up before filter_name, so if both are missing the exception names
    // check_mark.
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.check_mark);
      if (checkMark == null) {
        break missingId;
      }

      // root is the rootView cast, reached only once check_mark is found; a rootView that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ca.teldelor.MobileBanking.R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.filter_name);
      if (filterName == null) {
        break missingId;
      }

      return new FilterItemRowBinding((ConstraintLayout) rootView, checkMark, root, filterName);
    }
    // The last id tried is resolved to package:type/entry form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
