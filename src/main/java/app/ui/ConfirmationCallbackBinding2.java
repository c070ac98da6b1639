/*
 * Gives typed access to the fragment_confirmation_callback layout: a LinearLayout named
 * confirmation and a prompt text under a ConstraintLayout root. The inflate overloads inflate the
 * layout without attaching, optionally add it to a parent, and call bind. bind finds the children
 * in order and stops at the first absent one. The private constructor is reached only once every
 * required view is found.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_confirmation_callback. The root must be an ConstraintLayout, and root and getRoot return
 * the same object.
 */
public final class ConfirmationCallbackBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout confirmation;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView prompt;

  private ConfirmationCallbackBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout confirmation, @NonNull ConstraintLayout root, @NonNull TextView prompt) {
    this.rootView = rootView;
    this.confirmation = confirmation;
    this.root = root;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationCallbackBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationCallbackBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind and
    // getRoot expect.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_confirmation_callback, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationCallbackBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // confirmation is checked before prompt. When both are absent, the error names confirmation,
      // because id is left at that ID when the block is exited.
      id = org.forgerock.android.auth.ui.R.id.confirmation;
      LinearLayout confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A wrong root type is reported as
      // ClassCastException only if confirmation exists; otherwise the missing-view error wins.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = org.forgerock.android.auth.ui.R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      return new ConfirmationCallbackBinding2((ConstraintLayout) rootView, confirmation, root, prompt);
    }
    // getResourceName turns the saved ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
