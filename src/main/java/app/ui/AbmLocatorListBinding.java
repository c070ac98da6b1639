/*
 * Binds the scrolling locations list layout. Its NestedScrollView root holds a recycler list, an
 * icon, a sliding-text container with its text, and a plain view. bind checks the children in a
 * fixed order and throws on the first one it cannot find. The root is cast rather than searched,
 * so it is exposed both through getRoot() and as scrollView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class AbmLocatorListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textSlidingLayout;

  @NonNull
  public final RelativeLayout textSlidingLayoutContainer;

  /**
   * Typed only as View, so callers must cast it for anything past the base View API.
   */
  @NonNull
  public final View view;

  private AbmLocatorListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView listIcon,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView textSlidingLayout, @NonNull RelativeLayout textSlidingLayoutContainer,
      @NonNull View view) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textSlidingLayout = textSlidingLayout;
    this.textSlidingLayoutContainer = textSlidingLayoutContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmLocatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmLocatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, not parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_abm_locator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbmLocatorListBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block acts as a single exit: any break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      // bind looks the list up by this exact id name. If the layout id changes, this lookup
      // returns null and bind throws.
      id = R.id.recyclerView_list_locations_fragment_abm_locator;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root of another type throws
      // ClassCastException before the sliding-text and view children are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.text_sliding_layout_fragment_abm_locator;
      TextView textSlidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSlidingLayout == null) {
        break missingId;
      }

      id = R.id.text_sliding_layout_fragment_abm_locator_container;
      RelativeLayout textSlidingLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSlidingLayoutContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AbmLocatorListBinding((NestedScrollView) rootView, listIcon, recyclerView,
          scrollView, textSlidingLayout, textSlidingLayoutContainer, view);
    }
    // Only the first absent id is named. With both list_icon and view absent, the message mentions
    // list_icon alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
