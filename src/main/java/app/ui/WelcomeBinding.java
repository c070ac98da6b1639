/*
 * Binds the frag_welcome screen: a title, a description, a logo, sign-in and set-up buttons, a
 * forgot-credentials link, two LinearLayouts, and the root itself as rootLayout. The inflate
 * methods create the views and pass the root to bind. bind casts the root first, then checks eight
 * IDs in a fixed order and builds the instance only when all of them are present. Otherwise it
 * throws a NullPointerException that names the first absent ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.frag_welcome. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutLogo;

  @NonNull
  public final TextView welcomeDesc;

  @NonNull
  public final TextView welcomeForgotUsernamePassword;

  @NonNull
  public final ImageView welcomeLogo;

  /**
   * Set-up button found under the ID welcome_setup_teldelor_id; the field name differs from that
   * ID.
   */
  @NonNull
  public final MaterialButton welcomeSetupAccountId;

  @NonNull
  public final MaterialButton welcomeSignIn;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so every instance passes through bind's checks; rootView and rootLayout receive the
   * same object.
   */
  private WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutLogo,
      @NonNull TextView welcomeDesc, @NonNull TextView welcomeForgotUsernamePassword,
      @NonNull ImageView welcomeLogo, @NonNull MaterialButton welcomeSetupAccountId,
      @NonNull MaterialButton welcomeSignIn, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutLogo = linearLayoutLogo;
    this.welcomeDesc = welcomeDesc;
    this.welcomeForgotUsernamePassword = welcomeForgotUsernamePassword;
    this.welcomeLogo = welcomeLogo;
    this.welcomeSetupAccountId = welcomeSetupAccountId;
    this.welcomeSignIn = welcomeSignIn;
    this.welcomeTitle = welcomeTitle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // addView then attaches it on request, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings here, this cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutLogo;
      LinearLayout linearLayoutLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLogo == null) {
        break missingId;
      }

      id = R.id.welcome_desc_id;
      TextView welcomeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      id = R.id.welcome_forgot_username_password;
      TextView welcomeForgotUsernamePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeForgotUsernamePassword == null) {
        break missingId;
      }

      id = R.id.welcome_logo;
      ImageView welcomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcome_setup_teldelor_id;
      MaterialButton welcomeSetupAccountId = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (welcomeSetupAccountId == null) {
        break missingId;
      }

      id = R.id.welcome_sign_in;
      MaterialButton welcomeSignIn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (welcomeSignIn == null) {
        break missingId;
      }

      id = R.id.welcome_title_id;
      TextView welcomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail, because the same cast already
      // succeeded at the top of the block.
      return new WelcomeBinding((ConstraintLayout) rootView, rootLayout, linearLayout, linearLayoutLogo,
          welcomeDesc, welcomeForgotUsernamePassword, welcomeLogo, welcomeSetupAccountId,
          welcomeSignIn, welcomeTitle);
    }
    // e.g. with both LinearLayouts present but welcome_desc_id absent, id is R.id.welcome_desc_id
    // here, and getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
