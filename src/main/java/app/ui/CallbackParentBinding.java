/*
 * Binds the fragment_callback_parent layout: a root ConstraintLayout holding a toolbar include, a
 * fragment container, an error banner include, a frame container and a progress bar. inflate
 * creates the view tree and hands its root to bind. bind resolves each ID in turn and wraps the
 * two included views in their own binding types, so the toolbar and banner fields expose nested
 * bindings rather than raw views. The first absent ID ends the lookup with a NullPointerException
 * that names that resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.fragment_callback_parent. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class CallbackParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with ID app_bar_component_parent, not a view field of this
   * layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final FragmentContainerView callbackHolder;

  /**
   * Nested binding over the view with ID ciam_error_layout.
   */
  @NonNull
  public final CiamErrorBannerBinding ciamErrorBanner;

  @NonNull
  public final FrameLayout nodeContainer;

  @NonNull
  public final ProgressBar progressChildNodeContainer;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private CallbackParentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull FragmentContainerView callbackHolder, @NonNull CiamErrorBannerBinding ciamErrorBanner,
      @NonNull FrameLayout nodeContainer, @NonNull ProgressBar progressChildNodeContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.callbackHolder = callbackHolder;
    this.ciamErrorBanner = ciamErrorBanner;
    this.nodeContainer = nodeContainer;
    this.progressChildNodeContainer = progressChildNodeContainer;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static CallbackParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static CallbackParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false sizes the root with parent's layout params without
    // adding it, and addView attaches it only on request; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_callback_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallbackParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_component_parent;
      // Fetched as a plain View and handed to ToolbarLayoutBinding.bind; any exception thrown
      // there propagates before callback_holder is checked.
      View appBarComponentParent = ViewBindings.findChildViewById(rootView, id);
      if (appBarComponentParent == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(appBarComponentParent);

      id = R.id.callback_holder;
      FragmentContainerView callbackHolder = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (callbackHolder == null) {
        break missingId;
      }

      id = R.id.ciam_error_layout;
      View ciamErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ciamErrorLayout == null) {
        break missingId;
      }
      // Built only after the null check, so an absent banner is reported under its own ID rather
      // than from inside the nested bind.
      CiamErrorBannerBinding binding_ciamErrorBanner = CiamErrorBannerBinding.bind(ciamErrorLayout);

      id = R.id.nodeContainer;
      FrameLayout nodeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      id = R.id.progress_child_node_container;
      ProgressBar progressChildNodeContainer = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressChildNodeContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the ID checks
      // pass.
      return new CallbackParentBinding((ConstraintLayout) rootView, binding_toolbarLayout, callbackHolder,
          binding_ciamErrorBanner, nodeContainer, progressChildNodeContainer);
    }
    // id still holds the last ID assigned before the break, and getResourceName turns it into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
