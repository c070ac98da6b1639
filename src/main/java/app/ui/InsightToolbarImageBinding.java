/*
 * Binds the insight_toolbar_image layout, whose root is itself an ImageView, so bind only
 * null-checks and casts the view instead of searching for children. Both inflate overloads inflate
 * and then bind, and rootImage and imageView end up holding the same object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.teldelor.MobileBanking.R;

/**
 * A view binding for a [View] identified as @layout/insight_toolbar_image that simplifies finding
 * and binding the individual subviews.
 */
public final class InsightToolbarImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImage;

  @NonNull
  public final ImageView imageView;

  private InsightToolbarImageBinding(@NonNull ImageView rootImage, @NonNull ImageView imageView) {
    this.rootImage = rootImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootImage();
  }

  @NonNull
  public ImageView getRootImage() {
    return rootImage;
  }

  @NonNull
  public static InsightToolbarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightToolbarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.insight_toolbar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightToolbarImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;
    return new InsightToolbarImageBinding((ImageView) rootView, imageView);
  }
}
