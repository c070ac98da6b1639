/*
 * Gives typed access to the views of the fragment_account_activity layout under a RelativeLayout
 * root. inflate builds the tree without attaching it, optionally adds it to a parent, and passes
 * it to bind. bind resolves nine children by ID, including an ActivityNavView, and constructs the
 * binding only when all of them are present. The fields are final and set once, so a binding
 * refers to one inflated tree for its whole life.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityContainer;

  /**
   * Typed as ActivityNavView, so the view with ID activity_nav must be that class or a subclass;
   * findChildViewById performs an unchecked cast, and a mismatch surfaces as ClassCastException in
   * bind.
   */
  @NonNull
  public final ActivityNavView activityNav;

  @NonNull
  public final ImageView graphViewIcon;

  @NonNull
  public final LinearLayout graphViewLayout;

  @NonNull
  public final TextView graphViewTxt;

  @NonNull
  public final ImageView listViewIcon;

  @NonNull
  public final LinearLayout listViewLayout;

  @NonNull
  public final TextView listViewTxt;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private AccountActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityContainer, @NonNull ActivityNavView activityNav,
      @NonNull ImageView graphViewIcon, @NonNull LinearLayout graphViewLayout,
      @NonNull TextView graphViewTxt, @NonNull ImageView listViewIcon,
      @NonNull LinearLayout listViewLayout, @NonNull TextView listViewTxt,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityNav = activityNav;
    this.graphViewIcon = graphViewIcon;
    this.graphViewLayout = graphViewLayout;
    this.graphViewTxt = graphViewTxt;
    this.listViewIcon = listViewIcon;
    this.listViewLayout = listViewLayout;
    this.listViewTxt = listViewTxt;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; with true the inflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_account_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break lands after this block with id set to the failed lookup's ID; a full pass never
    // reaches that code because the return inside exits first.
    missingId: {
      id = R.id.activity_container;
      FrameLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.activity_nav;
      ActivityNavView activityNav = ViewBindings.findChildViewById(rootView, id);
      if (activityNav == null) {
        break missingId;
      }

      id = R.id.graph_view_icon;
      ImageView graphViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphViewIcon == null) {
        break missingId;
      }

      id = R.id.graph_view_layout;
      LinearLayout graphViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphViewLayout == null) {
        break missingId;
      }

      id = R.id.graph_view_txt;
      TextView graphViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (graphViewTxt == null) {
        break missingId;
      }

      id = R.id.list_view_icon;
      ImageView listViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (listViewIcon == null) {
        break missingId;
      }

      id = R.id.list_view_layout;
      LinearLayout listViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (listViewLayout == null) {
        break missingId;
      }

      id = R.id.list_view_txt;
      TextView listViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (listViewTxt == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check, so a missing child is always reported before
      // a wrong root class.
      return new AccountActivityBinding((RelativeLayout) rootView, activityContainer, activityNav,
          graphViewIcon, graphViewLayout, graphViewTxt, listViewIcon, listViewLayout, listViewTxt,
          loadingContainer);
    }
    // getResourceName yields the package-qualified name, so the message shows a name ending in
    // id/graph_view_icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
