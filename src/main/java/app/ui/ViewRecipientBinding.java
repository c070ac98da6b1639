/*
 * Binds the fragment_view_recipient layout: a RelativeLayout root that holds a loading container,
 * a pay button, a list and an included toolbar, which is wrapped in its own MainToolbarBinding.
 * inflate passes the new view to bind. bind casts the root first, then looks up each child in
 * order and stops at the first one missing. getRoot and getRootLayout return the root, and the
 * public root field holds the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * A view binding for a [View] identified as @layout/fragment_view_recipient that simplifies finding
 * and binding the individual subviews.
 */
public final class ViewRecipientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private ViewRecipientBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull FrameLayout loadingContainer, @NonNull Button payButton,
      @NonNull RecyclerView recyclerView, @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.root = root;
    this.loadingContainer = loadingContainer;
    this.payButton = payButton;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout typed as a plain View, as ViewBinding requires.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ViewRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for LayoutParams; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_view_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipientBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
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
      // Only the toolbar's root view is found here; MainToolbarBinding.bind builds the nested
      // binding from it, and the toolbarLayout field stores that result.
      MainToolbarBinding toolbarLayoutBinding = MainToolbarBinding.bind(toolbarLayout);

      return new ViewRecipientBinding((RelativeLayout) rootView, root, loadingContainer, payButton,
          recyclerView, toolbarLayoutBinding);
    }
    // Reached only by a break, so id holds the resource that failed; getResourceName gives its
    // full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
