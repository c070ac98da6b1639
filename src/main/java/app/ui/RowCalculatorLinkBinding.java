/*
 * Binds row_calculator_link: a content text view and a link image under a FrameLayout root.
 * inflate creates the tree, and bind finds content and then link_image. It returns a binding only
 * when both exist, and otherwise throws a NullPointerException that names the first missing id.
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

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowCalculatorLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView linkImage;

  private RowCalculatorLinkBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView linkImage) {
    this.rootView = rootView;
    this.content = content;
    this.linkImage = linkImage;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalculatorLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalculatorLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_calculator_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalculatorLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = androidx.transition.R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checked second, so when both children are missing the message names content, not
      // link_image.
      id = R.id.link_image;
      ImageView linkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups and throws ClassCastException for any other
      // root type.
      return new RowCalculatorLinkBinding((FrameLayout) rootView, content, linkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
