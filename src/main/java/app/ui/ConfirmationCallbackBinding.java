/*
 * Binds a screen with a mobile-number input, a submit button, two headings, a later link and an
 * included help block. inflate produces the view tree. bind walks a fixed list of IDs and throws a
 * NullPointerException on the first one not found; on success the final fields point at the live
 * views. contentView is not looked up by ID but is the root itself, so contentView and getRoot()
 * return the same object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldelor.mobile.sdk.secure.R;

public final class ConfirmationCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addMobileTextInputLayout;

  /**
   * Looked up with R.id.add_number, so the field name does not match the layout ID.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText editAddMobile;

  /**
   * Same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final NeedHelpBinding needHelp;

  @NonNull
  public final TextView tvAddMobileH1;

  @NonNull
  public final TextView tvAddMobileH2;

  @NonNull
  public final TextView tvDoItLater;

  private ConfirmationCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addMobileTextInputLayout, @NonNull MaterialButton button,
      @NonNull TextInputEditText editAddMobile, @NonNull ConstraintLayout contentView,
      @NonNull NeedHelpBinding needHelp, @NonNull TextView tvAddMobileH1,
      @NonNull TextView tvAddMobileH2, @NonNull TextView tvDoItLater) {
    this.rootView = rootView;
    this.addMobileTextInputLayout = addMobileTextInputLayout;
    this.button = button;
    this.editAddMobile = editAddMobile;
    this.contentView = contentView;
    this.needHelp = needHelp;
    this.tvAddMobileH1 = tvAddMobileH1;
    this.tvAddMobileH2 = tvAddMobileH2;
    this.tvDoItLater = tvDoItLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent true adds the view exactly once. A
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.frag_confirmation_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationCallbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_mobile_textInputLayout;
      TextInputLayout addMobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.add_number;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_add_mobile;
      TextInputEditText editAddMobile = ViewBindings.findChildViewById(rootView, id);
      if (editAddMobile == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so no ID check runs for it, and id still holds the
      // edit field's ID at this point.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // NeedHelpBinding.bind is called only after the included view is found, so its own lookups
      // run on a non-null subtree.
      id = R.id.need_help_component;
      View needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }
      NeedHelpBinding binding_needHelp = NeedHelpBinding.bind(needHelp);

      id = R.id.tv_add_mobile_h1;
      TextView tvAddMobileH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMobileH1 == null) {
        break missingId;
      }

      id = R.id.tv_add_mobile_h2;
      TextView tvAddMobileH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMobileH2 == null) {
        break missingId;
      }

      id = R.id.tv_do_it_later;
      TextView tvDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoItLater == null) {
        break missingId;
      }

      // The root is cast twice, once above for contentView and once here, so both fields hold the
      // same reference.
      return new ConfirmationCallbackBinding((ConstraintLayout) rootView, addMobileTextInputLayout, button,
          editAddMobile, contentView, binding_needHelp, tvAddMobileH1, tvAddMobileH2, tvDoItLater);
    }
    // On a break, id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
