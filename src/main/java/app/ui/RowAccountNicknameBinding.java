/*
 * Binds row_account_nickname's text input and its layout wrapper to fields. inflate creates the
 * tree and passes it to bind, which casts the root first, then finds each child by id and builds
 * the binding only when both are present. A missing child ends in a NullPointerException naming
 * its resource, so callers get either a complete binding or none.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of row_account_nickname. container and rootView are the same ConstraintLayout instance.
 */
public final class RowAccountNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText nicknameInput;

  @NonNull
  public final TextInputLayout nicknameInputLayout;

  private RowAccountNicknameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText nicknameInput, @NonNull TextInputLayout nicknameInputLayout) {
    this.rootView = rootView;
    this.container = container;
    this.nicknameInput = nicknameInput;
    this.nicknameInputLayout = nicknameInputLayout;
  }

  // Root view exposed through the binding interface.

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // attaching stays with the check below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_account_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountNicknameBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any id is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // nickname_input is looked up before its layout, so if both are missing the message names
      // nickname_input.
      id = R.id.nickname_input;
      TextInputEditText nicknameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.nickname_input_layout;
      TextInputLayout nicknameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nicknameInputLayout == null) {
        break missingId;
      }

      return new RowAccountNicknameBinding(container, container, nicknameInput, nicknameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
