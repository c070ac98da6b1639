/*
 * Binds the row_expandable layout, a LinearLayout holding content and title text views, an image
 * and a RelativeLayout expand container. inflate builds the views and hands them to bind, which
 * finds all four children in a fixed order and throws a NullPointerException naming the first that
 * is missing, so a returned binding never has a null field. The root is reached only through
 * getRoot().
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Found by its own id anywhere under the root; it must be a RelativeLayout or assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout expandContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ExpandableRowBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout expandContainer, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.expandContainer = expandContainer;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because an attaching inflate returns the parent; with attachToParent true
    // the row is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, expand_container, image_view, title; if expand_container and title are
    // both missing, the message names expand_container.
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.expand_container;
      RelativeLayout expandContainer = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.expand_container);
      if (expandContainer == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (image == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a missing child is
      // reported before a wrong root type.
      return new ExpandableRowBinding((LinearLayout) rootView, content, expandContainer, image,
          title);
    }
    // Turns the last id tried into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
