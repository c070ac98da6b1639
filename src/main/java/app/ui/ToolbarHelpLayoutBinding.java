/*
 * Binds toolbar_help_layout, an AppBarLayout root whose tree contains a collapsing toolbar, a
 * header image, close and navigation images, and a title text view. inflate creates the tree and
 * calls bind. bind casts the root, then finds five children in order and either returns the
 * binding or throws naming the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same AppBarLayout as rootView, because bind fills both from one root.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarNavigation;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarHelpLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView header, @NonNull ImageView toolbarClose, @NonNull ImageView toolbarNavigation,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.toolbarClose = toolbarClose;
    this.toolbarNavigation = toolbarNavigation;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters. Attaching happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.toolbar_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHelpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups that follow, the root cast comes first. A root of another type
      // therefore throws ClassCastException before any child is checked, even if children are
      // missing.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;
      // id is set before each lookup. With the collapsing toolbar and header present but
      // toolbar_close absent, the break leaves id on toolbar_close's ID.
      id = ca.teldelor.MobileBanking.R.id.collapsing_tool_bar;
      // If the view with this ID is of a type other than CollapsingToolbarLayout, the assignment
      // fails with ClassCastException, not with the missing-view message.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.collapsing_tool_bar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.header);
      if (header == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.toolbar_close;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.toolbar_close);
      if (toolbarClose == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.toolbar_navigation;
      ImageView toolbarNavigation = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.toolbar_navigation);
      if (toolbarNavigation == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarHelpLayoutBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbar,
          header, toolbarClose, toolbarNavigation, toolbarTitle);
    }
    // Only a break reaches this point, since the block otherwise returns. The exception names the
    // failed ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
