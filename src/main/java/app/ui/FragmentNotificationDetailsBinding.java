/*
 * Inflates the notification details layout and binds its app bar, toolbar, main layout, recycler
 * view and title text to final fields. bind looks up the five children by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. If all
 * five are present, it casts the root to ConstraintLayout and builds the binding. Both inflate
 * methods end in bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.principal.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNotificationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that bind received.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout mainLayout;

  public final RecyclerView notificationsRecyclerView;

  public final TextView toolbarTitle;

  private FragmentNotificationDetailsBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, Toolbar toolbar, ConstraintLayout mainLayout,
      RecyclerView notificationsRecyclerView, TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.mainLayout = mainLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationDetailsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching happens
    // below on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationDetailsBinding bind(View rootView) {
    // Holds the id under lookup, so after a break it names the missing view.
    int id;
    // Every break skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.dialog_appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dialog_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // main_layout is a child found by id, separate from the root view, and must also be a
      // ConstraintLayout.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws.
      return new FragmentNotificationDetailsBinding((ConstraintLayout) rootView, appBarLayout, toolbar,
          mainLayout, notificationsRecyclerView, toolbarTitle);
    }
    // Example: if dialog_toolbar is absent, the break leaves id at R.id.dialog_toolbar, the later
    // lookups never run, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
