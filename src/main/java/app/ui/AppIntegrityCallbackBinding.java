/*
 * Gives typed access to the fragment_app_integrity_callback layout: a progress bar, a message text
 * and the ConstraintLayout root. Both inflate overloads end in bind, which finds each child by ID
 * and builds the instance. A caller that already has the inflated view can call bind directly.
 * Every field is final and set once by the private constructor, so a binding never points at a
 * different view tree.
 */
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

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_app_integrity_callback. The root must be an ConstraintLayout, and the root field holds
 * the same object getRoot returns.
 */
public final class AppIntegrityCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  private AppIntegrityCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root, @NonNull TextView message) {
    this.rootView = rootView;
    this.progress = progress;
    this.root = root;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntegrityCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root has no parent to build layout params from, so whatever
    // container later adds the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIntegrityCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only supplies layout params, and the addView
    // below does any attaching. This way bind receives the layout root, not the parent that
    // inflate would return if attaching.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_app_integrity_callback, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIntegrityCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in order and id keeps the last ID tried, so only the first missing view is
      // reported. For example, if both the progress bar and message are absent, the error names
      // appIntegrityApiCallProgress.
      id = org.forgerock.android.auth.ui.R.id.appIntegrityApiCallProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast runs only after the progress bar is found. A root of another type that also
      // lacks the progress bar therefore reports the missing view, not a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = org.forgerock.android.auth.ui.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new AppIntegrityCallbackBinding((ConstraintLayout) rootView, progress, root, message);
    }
    // getResourceName returns the full package:type/entry name, so a missing message view gives an
    // error ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
