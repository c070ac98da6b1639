/*
 * Holds typed references to the views of the row_camera_image layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, casts it to its widget type and builds an
 * instance whose fields never change afterwards. The first id that is not found is named in a
 * NullPointerException.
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

public final class CameraImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private CameraImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rootCopy, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.imageView = imageView;
    this.rootCopy = rootCopy;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done in the
    // next step, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_camera_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraImageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was missing.
    // If both image views are missing, only content_image is reported, because it is checked
    // first.
    missingId: {
      id = R.id.content_image;
      // A view that is found but is not an ImageView makes this cast throw ClassCastException
      // instead of the missing-view error.
      ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, when the layout root is not a
      // ConstraintLayout.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = androidx.transition.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CameraImageRowBinding((ConstraintLayout) rootView, contentImage, imageView, rootCopy,
          message, title);
    }
    // getResourceName gives the full resource name, in the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
