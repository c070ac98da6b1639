/*
 * Gives typed access to the views of the fragment_policy_agreement_form layout. inflate() builds
 * the view tree and passes its root to bind(). bind() looks up each required child by id, casts it
 * to its declared type and hands them all to the private constructor, which is the only place the
 * fields are set. A missing child ends in a NullPointerException that names its id, and a child or
 * root of another type ends in a ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyAgreementFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final RelativeLayout bottomNav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button disagreeButton;

  /**
   * The included toolbar, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private PolicyAgreementFormBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeButton,
      @NonNull RelativeLayout bottomNav, @NonNull FrameLayout container,
      @NonNull Button disagreeButton, @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.bottomNav = bottomNav;
    this.container = container;
    this.disagreeButton = disagreeButton;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyAgreementFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyAgreementFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_policy_agreement_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyAgreementFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.agree_button;
      // Lookups run in a fixed order and only the first absent id is reported. For example, if
      // both agree_button and bottom_nav are missing, the message names agree_button.
      Button agreeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      RelativeLayout bottomNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      Button disagreeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Whatever MainToolbarBinding.bind throws leaves this method unchanged, without the
      // missing-id message.
      MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

      return new PolicyAgreementFormBinding((RelativeLayout) rootView, agreeButton, bottomNav,
          container, disagreeButton, binding_toolbarLayout);
    }
    // id still holds the last id that was tried, and getResourceName turns it into the full
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
