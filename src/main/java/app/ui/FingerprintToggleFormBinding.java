/*
 * Binds the fingerprint toggle form layout to typed fields: a toolbar with its title, a switch
 * with its texts, an image, a guideline, containers and two buttons. inflate creates the layout
 * and passes its root to bind. bind checks thirteen required ids in the order written and casts
 * the root to ConstraintLayout only after all of them are found. The first missing id ends the
 * search and is reported in a NullPointerException, so any binding that is returned has every
 * field set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FingerprintToggleFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot and getRootView both return this object.
   */
  private final ConstraintLayout rootView;

  /**
   * Fields are set only by the private constructor, which only bind calls, and bind reaches it
   * only after every lookup has returned non-null.
   */
  public final Button agreeButton;

  public final AppBarLayout appbarLayout;

  public final ConstraintLayout bottomNav;

  public final ConstraintLayout contentContainer;

  public final Button disagreeButton;

  public final ImageView fingerPrint;

  /**
   * A Guideline is a layout helper of ConstraintLayout, yet bind still requires it under
   * guideline2 like any visible view.
   */
  public final Guideline guideline2;

  public final Toolbar mainToolbar;

  public final ConstraintLayout toggleContainer;

  public final TextView toggleEnableText;

  public final SwitchCompat toggleEnabled;

  public final TextView toggleSubtitle;

  public final TextView toolbarTitle;

  private FingerprintToggleFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout bottomNav,
      @NonNull ConstraintLayout contentContainer, @NonNull Button disagreeButton,
      @NonNull ImageView fingerPrint, @NonNull Guideline guideline2,
      @NonNull Toolbar mainToolbar, @NonNull ConstraintLayout toggleContainer,
      @NonNull TextView toggleEnableText, @NonNull SwitchCompat toggleEnabled,
      @NonNull TextView toggleSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.appbarLayout = appbarLayout;
    this.bottomNav = bottomNav;
    this.contentContainer = contentContainer;
    this.disagreeButton = disagreeButton;
    this.fingerPrint = fingerPrint;
    this.guideline2 = guideline2;
    this.mainToolbar = mainToolbar;
    this.toggleContainer = toggleContainer;
    this.toggleEnableText = toggleEnableText;
    this.toggleEnabled = toggleEnabled;
    this.toggleSubtitle = toggleSubtitle;
    this.toolbarTitle = toolbarTitle;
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
  public static FingerprintToggleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintToggleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, not parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fingerprint_toggle_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintToggleFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If toggle_enabled is missing, every earlier check passes and the break leaves id as
    // R.id.toggle_enabled. toggle_subtitle and toolbar_title are then never looked up.
    missingId: {
      id = R.id.agree_button;
      // The generic lookup result is cast on assignment, so a view under agree_button that is not
      // a Button throws ClassCastException, not the missing-id exception. The same holds for each
      // typed lookup below.
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      ConstraintLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.fingerPrint;
      ImageView fingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrint == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      ConstraintLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }

      id = R.id.toggle_enable_text;
      TextView toggleEnableText = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnableText == null) {
        break missingId;
      }

      id = R.id.toggle_enabled;
      SwitchCompat toggleEnabled = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnabled == null) {
        break missingId;
      }

      id = R.id.toggle_subtitle;
      TextView toggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups. A missing
      // child is therefore reported before a root of the wrong type can raise ClassCastException.
      return new FingerprintToggleFormBinding((ConstraintLayout) rootView, agreeButton, appbarLayout,
          bottomNav, contentContainer, disagreeButton, fingerPrint, guideline2, mainToolbar,
          toggleContainer, toggleEnableText, toggleEnabled, toggleSubtitle, toolbarTitle);
    }
    // This is reached only through a break; id is the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
