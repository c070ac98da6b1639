/*
 * Binds the row_list_two_item_avatar_two_sub_item layout by finding six required child views under
 * a ConstraintLayout root and keeping them in final fields. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and pass it to bind. bind fails fast and names
 * the first id it cannot find. The root is stored twice, as rootView and as the public root field,
 * and both refer to the same object.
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

import ca.teldelor.MobileBanking.R;

/**
 * A view binding for a [View] identified as @layout/row_list_two_item_avatar_two_sub_item that
 * simplifies finding and binding the individual subviews.
 */
public final class RowTwoItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detail2;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, exposed as a public field while rootView is reached through
   * getRootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private RowTwoItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detail,
      @NonNull TextView detail2, @NonNull View divider, @NonNull ImageView imageView,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.detail = detail;
    this.detail2 = detail2;
    this.divider = divider;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Hands ViewBinding callers the ConstraintLayout typed as a plain View.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RowTwoItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTwoItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the parent, while
    // the add happens in the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_list_two_item_avatar_two_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTwoItemAvatarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.detail;
      // Lookups run in declared order, so when several views are missing only the first one
      // checked, starting with detail, is reported.
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail2;
      TextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs only after all six views are found. A root that is not a ConstraintLayout then
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RowTwoItemAvatarBinding((ConstraintLayout) rootView, detail, detail2, divider, imageView,
          subtitle, title, root);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into the full package:id/name form, such as package:id/subtitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
