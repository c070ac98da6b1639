/*
 * Gives typed access to the frag_id_pwd sign-in form: username and password inputs with their
 * text-input layouts, a logo, a need-help include wrapped in its own binding, a notification view,
 * a sign-in button, a remember-me switch and several text views. Both inflate variants funnel into
 * bind. bind resolves fifteen IDs in a fixed sequence, records each ID in a local before looking
 * it up, and aborts at the first absent one. The private constructor runs only when every lookup
 * succeeds, so a returned instance never holds a view whose lookup failed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.frag_id_pwd. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class IdPasswordBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to ConstraintLayout; getRootView and
   * getRoot both return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText userNameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Wrapper layout around userNameInput; the two are looked up under separate IDs, so both must
   * exist in the layout.
   */
  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ImageView logo;

  /**
   * Nested binding over the included need_help_component view rather than that view itself.
   */
  @NonNull
  public final NeedHelpBinding needHelp;

  /**
   * NotificationView is a type from this same package, not a framework widget, so the view under
   * this ID must be that class or a subclass for the cast in bind.
   */
  @NonNull
  public final NotificationView notification;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final SwitchCompat rememberMeSwitch;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView forgotUserName;

  @NonNull
  public final TextView headerSignIn;

  @NonNull
  public final TextView lblAccountId;

  @NonNull
  public final TextView linkAccountId;

  /**
   * Last ID checked; if only this one is absent, every earlier lookup has already run.
   */
  @NonNull
  public final TextView versionNumber;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout as a plain View, as the ViewBinding interface requires.
    return getRootView();
  }

  /**
   * Private: bind is the only caller and supplies every argument after its checks.
   */
  private IdPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText userNameInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout userNameLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull ImageView logo, @NonNull NeedHelpBinding needHelp,
      @NonNull NotificationView notification, @NonNull MaterialButton signIn,
      @NonNull SwitchCompat rememberMeSwitch, @NonNull TextView forgotPassword,
      @NonNull TextView forgotUserName, @NonNull TextView headerSignIn, @NonNull TextView lblAccountId,
      @NonNull TextView linkAccountId, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.userNameInput = userNameInput;
    this.passwordInput = passwordInput;
    this.userNameLayout = userNameLayout;
    this.passwordLayout = passwordLayout;
    this.logo = logo;
    this.needHelp = needHelp;
    this.notification = notification;
    this.signIn = signIn;
    this.rememberMeSwitch = rememberMeSwitch;
    this.forgotPassword = forgotPassword;
    this.forgotUserName = forgotUserName;
    this.headerSignIn = headerSignIn;
    this.lblAccountId = lblAccountId;
    this.linkAccountId = linkAccountId;
    this.versionNumber = versionNumber;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static IdPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static IdPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, because attachToRoot is false; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_id_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for fifteen nested ifs: each break jumps to the error path below
    // with id still set, while the success path leaves through the return at the end of the block.
    missingId: {
      id = R.id.edit_name_callback;
      // A view that has this ID but is not an TextInputEditText fails the cast with
      // ClassCastException, not with the missing-view message.
      TextInputEditText userNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.edit_password_callback;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.layout_namecallback;
      TextInputLayout userNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_password_callback;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.need_help_component;
      // Kept as a plain View; NeedHelpBinding.bind then works on the include, and any exception
      // from it propagates before notification is checked.
      View needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }
      NeedHelpBinding binding_needHelp = NeedHelpBinding.bind(needHelp);

      id = R.id.notification;
      NotificationView notification = (NotificationView) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.signIn;
      MaterialButton signIn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.switch_remember_me;
      SwitchCompat rememberMeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (rememberMeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView forgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_user_name;
      TextView forgotUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotUserName == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_in;
      TextView headerSignIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSignIn == null) {
        break missingId;
      }

      id = R.id.tv_lbl_teldelor_id;
      TextView lblAccountId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAccountId == null) {
        break missingId;
      }

      id = R.id.tv_link_manuife_id;
      TextView linkAccountId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkAccountId == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView versionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails here, and only after every lookup has
      // succeeded.
      return new IdPasswordBinding((ConstraintLayout) rootView, userNameInput, passwordInput, userNameLayout,
          passwordLayout, logo, binding_needHelp, notification, signIn, rememberMeSwitch,
          forgotPassword, forgotUserName, headerSignIn, lblAccountId, linkAccountId, versionNumber);
    }
    // Reached only through a break; e.g. if every view up to signIn exists but switch_remember_me
    // does not, id equals R.id.switch_remember_me and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
