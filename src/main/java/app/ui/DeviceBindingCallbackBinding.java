/*
 * Gives typed access to the fragment_device_binding_callback layout: one message text under a
 * ConstraintLayout root, which is exposed both as root and through getRoot. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass it to bind. bind casts the root
 * first and then looks up the message, which is the only child it requires.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_device_binding_callback. It needs only a message TextView under a root of
 * type ConstraintLayout.
 */
public final class DeviceBindingCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  private DeviceBindingCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.root = root;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBindingCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root still has to be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBindingCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value passed to bind is the layout
    // root itself.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_device_binding_callback, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBindingCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Unlike the progress-bar bindings, the cast comes before any lookup. A root of the wrong
      // type therefore always fails with ClassCastException, even if message is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = org.forgerock.android.auth.ui.R.id.message;
      // message is the only required child, so any missing-view error from bind names it.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DeviceBindingCallbackBinding((ConstraintLayout) rootView, root, message);
    }
    // Only the break reaches here; id was set to message's ID just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
