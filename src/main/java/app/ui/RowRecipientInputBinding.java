/*
 * Binds the row_recipient_input layout to a text field, an icon and a Material TextInputLayout
 * found by id, plus the root as container. Both inflate overloads build the tree and call bind.
 * bind throws on the first missing child and otherwise calls the private constructor with the root
 * in two slots.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for row_recipient_input, holding an TextInputEditText, an icon and a Material
 * TextInputLayout. All are non-null after bind.
 */
public final class RowRecipientInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, separately from textInputLayout; bind does not check that this field sits
   * inside that layout.
   */
  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * rootView and container receive the same cast root from bind.
   */
  private RowRecipientInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText content,
      @NonNull ImageView icon, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.container = container;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RowRecipientInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecipientInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does when attachToParent is true, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.row_recipient_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecipientInputBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Lookups run content, icon, text_input_layout; each break follows an id assignment, so the
    // exception names the first view that was not found.
    missingId: {
      id = R.id.content;
      // The assignment target sets the expected type, so a view under this id that is not a
      // TextInputEditText throws ClassCastException.
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id still names icon if a ClassCastException is
      // thrown here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new RowRecipientInputBinding((ConstraintLayout) rootView, content, icon, container,
          textInputLayout);
    }
    // getResourceName turns id into its resource name for the exception text, e.g. ending in
    // id/icon when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
