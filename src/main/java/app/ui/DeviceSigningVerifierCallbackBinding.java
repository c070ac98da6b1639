/*
 * Gives typed access to the fragment_device_signing_verifier_callback layout: a message text and a
 * signing progress bar under a ConstraintLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind casts the root before any lookup,
 * then requires message and then signingProgress. The constructor is private, so every instance
 * has all references set.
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
 * Binding for fragment_device_signing_verifier_callback. The root must be an ConstraintLayout and is also
 * exposed as root.
 */
public final class DeviceSigningVerifierCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar signingProgress;

  private DeviceSigningVerifierCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView message, @NonNull ProgressBar signingProgress) {
    this.rootView = rootView;
    this.root = root;
    this.message = message;
    this.signingProgress = signingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSigningVerifierCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSigningVerifierCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_device_signing_verifier_callback, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSigningVerifierCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast runs first. A root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup, whatever children are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = org.forgerock.android.auth.ui.R.id.message;
      // message is checked before signingProgress. If both are absent, the error names message,
      // because the break leaves id at its ID.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.signingProgress;
      // Reached only when message exists, so a failure here always reports signingProgress.
      ProgressBar signingProgress = ViewBindings.findChildViewById(rootView, id);
      if (signingProgress == null) {
        break missingId;
      }

      return new DeviceSigningVerifierCallbackBinding((ConstraintLayout) rootView, root, message,
          signingProgress);
    }
    // getResourceName gives the package:id/entry name of the first missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
