/*
 * Gives typed access to the fragment_idp_callback layout: a loading progress bar and a message
 * text under a ConstraintLayout root. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass it to bind. bind casts the root first, then requires loading and then
 * message, and fails on the first one missing.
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
 * Binding for fragment_idp_callback. The root must be an ConstraintLayout, and root and getRoot return the same
 * object.
 */
public final class IdpCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  private IdpCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ProgressBar loading, @NonNull TextView message) {
    this.rootView = rootView;
    this.root = root;
    this.loading = loading;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root and getRoot returns the inflated
    // layout's own root.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_idp_callback, parent, false);
    // Requires a non-null parent when true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of the wrong type always fails with
      // ClassCastException, even if children are also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = org.forgerock.android.auth.ui.R.id.loading;
      // loading comes before message. If both are missing, the error names loading, since id is
      // not advanced past the first failure.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = org.forgerock.android.auth.ui.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new IdpCallbackBinding((ConstraintLayout) rootView, root, loading, message);
    }
    // Only reached through a break; getResourceName turns the saved ID into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
