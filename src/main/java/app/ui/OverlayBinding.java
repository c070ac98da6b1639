/*
 * Binds the fragment_overlay layout, a RelativeLayout root holding a single ProgressBar. The
 * inflate overloads inflate that layout and pass its root to bind, which requires
 * overlay_circle_progress to be present.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * This is the only child this binding holds. Showing or hiding it is left to the caller.
   */
  @NonNull
  public final ProgressBar overlayCircleProgress;

  private OverlayBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ProgressBar overlayCircleProgress) {
    this.rootLayout = rootLayout;
    this.overlayCircleProgress = overlayCircleProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The root is added to the parent afterwards when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // With only one lookup, a break here always names overlay_circle_progress in the exception.
    missingId: {
      id = R.id.overlay_circle_progress;
      ProgressBar overlayCircleProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (overlayCircleProgress == null) {
        break missingId;
      }

      // The root is cast only after the progress bar is found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new OverlayBinding((RelativeLayout) rootView, overlayCircleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
