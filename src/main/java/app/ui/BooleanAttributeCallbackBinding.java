/*
 * Gives typed access to the fragment_boolean_attribute_input_callback layout, which holds one
 * Switch under a ConstraintLayout root. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass it to bind. bind looks up the switch by ID, casts the root and builds
 * the instance. Both root and getRoot hold the same object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_boolean_attribute_input_callback. It needs a Switch with the ID
 * booleanAttribute under a root of type ConstraintLayout.
 */
public final class BooleanAttributeCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch booleanAttribute;

  @NonNull
  public final ConstraintLayout root;

  private BooleanAttributeCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch booleanAttribute, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.booleanAttribute = booleanAttribute;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooleanAttributeCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // returned root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooleanAttributeCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always gets the layout root rather
    // than the parent.
    View root = inflater.inflate(org.forgerock.android.auth.ui.R.layout.fragment_boolean_attribute_input_callback, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooleanAttributeCallbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The switch is the only required child, so any missing-view error from bind names
      // booleanAttribute.
      id = org.forgerock.android.auth.ui.R.id.booleanAttribute;
      Switch booleanAttribute = ViewBindings.findChildViewById(rootView, id);
      if (booleanAttribute == null) {
        break missingId;
      }

      // The root cast comes after the switch lookup: a root of the wrong type fails here with
      // ClassCastException only if the switch was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new BooleanAttributeCallbackBinding((ConstraintLayout) rootView, booleanAttribute, root);
    }
    // Reached only by the break above; id still holds booleanAttribute's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
