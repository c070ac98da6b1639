/*
 * Gives typed access to the views of the row_list_two_item_avatar_one_sub_item layout. inflate()
 * creates the layout and hands its root to bind(). bind() checks five child views in order, detail
 * first, and builds the binding only when all of them exist, reusing the ConstraintLayout root as
 * rootContainer.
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

public final class ListTwoItemAvatarSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ListTwoItemAvatarSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detail,
      @NonNull View divider, @NonNull ImageView imageView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.detail = detail;
    this.divider = divider;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTwoItemAvatarSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTwoItemAvatarSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attachToRoot is false. Attaching
    // happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_list_two_item_avatar_one_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTwoItemAvatarSubItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. After a break it identifies the missing view; for example, it
    // holds subtitle when detail, divider and imageView were found but subtitle was not.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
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

      // Taken from the root by cast, so no lookup can fail for this view.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ListTwoItemAvatarSubItemBinding((ConstraintLayout) rootView, detail, divider, imageView,
          subtitle, title, rootContainer);
    }
    // Lookups stop at the first missing view, so only that one is named even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
