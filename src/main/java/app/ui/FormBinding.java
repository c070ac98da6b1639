/*
 * Binds the form layout: a RelativeLayout root holding a RecyclerView, a loading container, back
 * and next buttons in a button row, and an included toolbar with its own binding. inflate creates
 * the layout and hands its root to bind, which looks up each required child in order and throws on
 * the first missing id. The root also serves as formContainer. The included toolbar is bound by
 * passing the view found under toolbar_layout to MainToolbarBinding.bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Same object as rootView; bind casts the root and passes it for both.
   */
  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding built from the view found under toolbar_layout, not a view itself;
   * reach the toolbar's children through it.
   */
  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private FormBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout formContainer,
      @NonNull FrameLayout loadingContainer, @NonNull Button nextButton,
      @NonNull RecyclerView recyclerView, @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonLayout = buttonLayout;
    this.formContainer = formContainer;
    this.loadingContainer = loadingContainer;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root rather than parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and needs no id check because it is itself the
      // container. A missing back_button or button_layout is reported first, while a root that is
      // not a RelativeLayout throws ClassCastException before loading_container is checked.
      RelativeLayout formContainer = (RelativeLayout) rootView;

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's root view is found here; its own children are handled by
      // MainToolbarBinding.bind, and the FormBinding is built after that call returns.
      MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

      return new FormBinding((RelativeLayout) rootView, backButton, buttonLayout, formContainer,
          loadingContainer, nextButton, recyclerView, binding_toolbarLayout);
    }
    // For example, a layout that lacks next_button passes the first three lookups, and this line
    // reports next_button, so recycler_view and toolbar_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
