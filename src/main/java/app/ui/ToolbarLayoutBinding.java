/*
 * Binds a toolbar layout whose AppBarLayout root holds an AppToolbar child, either by inflating
 * the layout or from an existing view. WebViewFragmentBinding calls bind on its included toolbar
 * view to reach the same child.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.teldelor.mobile.sdk.secure.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final AppToolbar toolbar;

  private ToolbarLayoutBinding(AppBarLayout rootView, AppToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The found view is assigned to an AppToolbar through the generic lookup. A view of another
      // type under this id fails here with ClassCastException.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout only after the toolbar is found, so a missing toolbar is
      // reported before a wrong root type.
      return new ToolbarLayoutBinding((AppBarLayout) rootView, toolbar);
    }
    // Builds the error message from the resource name of the missing toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
