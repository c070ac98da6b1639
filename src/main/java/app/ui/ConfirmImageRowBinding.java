/*
 * Holds direct references to the views of the row_confirm_image layout: an image, a title and the
 * ConstraintLayout at its root. inflate builds the view tree and passes it to bind, which looks up
 * each child by id and either returns a complete binding or throws, so a returned binding never
 * has a null field.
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

public final class ConfirmImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private ConfirmImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching and added afterwards because an attaching inflate
    // returns the parent, not the row that bind needs; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_confirm_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmImageRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so after a break the message names the view that was not
    // found; if image is missing, the cast below is never reached.
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (image == null) {
        break missingId;
      }

      // root is rootView itself, cast rather than looked up, so the root field and getRoot()
      // return the same object; a rootView that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ConfirmImageRowBinding((ConstraintLayout) rootView, image, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
