package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ebz;

/**
 * Binding for fragment_app_integrity_callback. The root must be an ebz, and the root field holds
 * the same object getRoot returns.
 */
public final class AppIntegrityCallbackBinding implements ViewBinding {
  @NonNull
  private final ebz rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ebz root;

  @NonNull
  public final TextView message;

  private AppIntegrityCallbackBinding(@NonNull ebz rootView, @NonNull ProgressBar progress,
      @NonNull ebz root, @NonNull TextView message) {
    this.rootView = rootView;
    this.progress = progress;
    this.root = root;
    this.message = message;
  }

  @Override
  @NonNull
  public ebz getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntegrityCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntegrityCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_app_integrity_callback, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntegrityCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Checks run in a fixed order. A missing progress bar is reported before the root cast is
    // tried. A wrong root type then throws ClassCastException before message is looked up.
    missingId: {
      id = org.forgerock.android.auth.ui.R.id.appIntegrityApiCallProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The field is an alias of the root, not a child looked up by ID.
      ebz root = (ebz) rootView;

      id = org.forgerock.android.auth.ui.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new AppIntegrityCallbackBinding((ebz) rootView, progress, root, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
