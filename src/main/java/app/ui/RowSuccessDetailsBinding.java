/*
 * Binds the row_success_details layout, a FrameLayout root with a text view and an image view.
 * inflate creates the tree, and bind resolves both children by ID, throwing with the name of
 * whichever is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the ConstraintLayout-rooted rows, the root here is a FrameLayout and no separate root
 * field is kept, so getRoot() is the only way to reach it.
 */
public final class RowSuccessDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView;

  private RowSuccessDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.content = content;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuccessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuccessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_success_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSuccessDetailsBinding bind(@NonNull View rootView) {
    int id;
    // content is checked before image_view. If both are absent, the message names content, since
    // the first break ends the block.
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, androidx.transition.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found. A root of another type
      // therefore throws ClassCastException rather than the missing-view exception.
      return new RowSuccessDetailsBinding((FrameLayout) rootView, content, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
