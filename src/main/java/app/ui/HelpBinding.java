/*
 * Binds the help screen layout: a CoordinatorLayout root with a RecyclerView and an included help
 * toolbar. bind looks up recycler_view, then toolbar_help_layout, wraps the latter in
 * ToolbarHelpLayoutBinding, and casts the root last. The first missing id is reported in a
 * NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included toolbar rather than a view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarHelpLayoutBinding toolbarHelpLayout;

  private HelpBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarHelpLayoutBinding toolbarHelpLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarHelpLayout = toolbarHelpLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root, not parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_help_layout;
      View toolbarHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpLayout == null) {
        break missingId;
      }
      // This runs before the root cast, so the nested bind happens even when the root later turns
      // out not to be a CoordinatorLayout.
      ToolbarHelpLayoutBinding binding_toolbarHelpLayout = ToolbarHelpLayoutBinding.bind(toolbarHelpLayout);

      return new HelpBinding((CoordinatorLayout) rootView, recyclerView, binding_toolbarHelpLayout);
    }
    // For example, a layout without toolbar_help_layout passes the recycler_view check and then
    // has toolbar_help_layout reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
