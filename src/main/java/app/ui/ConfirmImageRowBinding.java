package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds row_confirm_image. The root field and getRoot() return the same view.
 */
public final class ConfirmImageRowBinding implements LayoutBinding {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RootView root;

  @NonNull
  public final TextView title;

  private ConfirmImageRowBinding(@NonNull RootView rootView, @NonNull ImageView image,
      @NonNull RootView root, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_confirm_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmImageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.image_view;
      ImageView image = ViewFinder.findViewById(rootView, ca.teldelor.MobileBanking.R.id.image_view);
      if (image == null) {
        break missingId;
      }

      // This cast runs before the title lookup. A root of the wrong type throws ClassCastException
      // even if title is also missing.
      RootView root = (RootView) rootView;

      id = butterknife.R.id.title;
      TextView title = ViewFinder.findViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ConfirmImageRowBinding((RootView) rootView, image, root, title);
    }
    // Reached only by break. id holds the first ID not found, reported as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
