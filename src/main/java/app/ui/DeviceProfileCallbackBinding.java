/*
 * Gives typed access to the fragment_device_profile_callback layout: a progress bar, a message
 * text and the ConstraintLayout root. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and call bind. bind finds the children in order and fails on the
 * first absent one. All fields are final and set together by the private constructor.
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
 * Binding for fragment_device_profile_callback. The root must be an ConstraintLayout, and the root field is
 * that same object.
 */
public final class DeviceProfileCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  private DeviceProfileCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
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
  public static DeviceProfileCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceProfileCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the return value the layout root that bind needs.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_device_profile_callback, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceProfileCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The progress bar's ID is collectingDeviceProfileProgress, not progress. That resource name
      // is what a failure here reports, so a layout that renames it breaks bind.
      id = org.forgerock.android.auth.ui.R.id.collectingDeviceProfileProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast runs only after the progress bar is found. A wrong root type that also lacks the
      // progress bar reports the missing view instead of a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = org.forgerock.android.auth.ui.R.id.message;
      // Checked second; if both children are absent, the error names the progress bar, not
      // message.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DeviceProfileCallbackBinding((ConstraintLayout) rootView, progress, root, message);
    }
    // getResourceName expands the saved ID into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
