/*
 * Gives typed access to the views of the row_list_two_item_avatar layout. inflate() creates the
 * layout and passes its root to bind(), which looks up four child views in a fixed order and wraps
 * them with the ConstraintLayout root. The root is stored twice, as rootView and as rootContainer.
 * If any lookup fails, bind() throws instead of returning a partial binding.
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

public final class ListTwoItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The same object as the root, taken by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private ListTwoItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView avatar, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatar = avatar;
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
  public static ListTwoItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTwoItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated layout itself, which bind()
    // needs. Here the parent only supplies layout parameters, and the row is added to it
    // afterwards if requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_list_two_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTwoItemAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      // This cannot be missing; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ListTwoItemAvatarBinding((ConstraintLayout) rootView, divider, avatar, subtitle, title,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
