/*
 * Gives typed access to the views of the fragment_policy_details layout, using the same
 * inflate-then-bind path: bind() finds each required child by id, casts it and passes them to the
 * private constructor. The container field needs no lookup because it is the root itself, so
 * container and getRoot() return the same RelativeLayout. A missing child raises a
 * NullPointerException naming its id, and a mismatched type raises a ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Same object as rootView. bind() fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout policyButtonLayout;

  @NonNull
  public final TextView policyDisclaimer;

  @NonNull
  public final TextView policyMessage;

  /**
   * Binding of the included toolbar view. Its own children are reached through it, not through
   * this class.
   */
  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private PolicyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull RelativeLayout container, @NonNull LinearLayout policyButtonLayout,
      @NonNull TextView policyDisclaimer, @NonNull TextView policyMessage,
      @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.policyButtonLayout = policyButtonLayout;
    this.policyDisclaimer = policyDisclaimer;
    this.policyMessage = policyMessage;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_policy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back_button;
      // back_button is checked first, so a missing back button is reported before any other absent
      // view.
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never be the one named in the error. A root
      // that is not a RelativeLayout fails here with ClassCastException, after back_button is
      // found but before the other lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.policy_button_layout;
      LinearLayout policyButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (policyButtonLayout == null) {
        break missingId;
      }

      id = R.id.policy_disclaimer;
      TextView policyDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policyDisclaimer == null) {
        break missingId;
      }

      id = R.id.policy_message;
      TextView policyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policyMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Exceptions from MainToolbarBinding.bind pass straight through rather than through the
      // missing-id message.
      MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

      return new PolicyDetailsBinding((RelativeLayout) rootView, backButton, container,
          policyButtonLayout, policyDisclaimer, policyMessage, binding_toolbarLayout);
    }
    // id holds the lookup that returned null. getResourceName expands it to the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
