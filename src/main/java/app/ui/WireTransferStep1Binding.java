/*
 * Binds the fragment_wire_transfer_step_1 layout: a RelativeLayout root with an address container,
 * an included button layout, a subtitle text, a list and a scroll view. bind looks up each
 * required child in a fixed order and stops at the first id it cannot find, naming it in the
 * exception. The included button layout is found as a plain view and wrapped in a
 * ButtonLayoutBinding before the remaining lookups run.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

/**
 * A view binding for a [View] identified as @layout/fragment_wire_transfer_step_1 that simplifies
 * finding and binding the individual subviews.
 */
public final class WireTransferStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addressLayout;

  /**
   * Holds the nested binding built from the view with id button_layout, not that view itself.
   */
  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  @NonNull
  public final TextView chequeSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private WireTransferStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addressLayout, @NonNull ButtonLayoutBinding buttonLayout,
      @NonNull TextView chequeSubTitle, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.buttonLayout = buttonLayout;
    this.chequeSubTitle = chequeSubTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout root typed as View for ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WireTransferStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireTransferStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching is done below; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wire_transfer_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireTransferStep1Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_layout;
      FrameLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // Runs as soon as button_layout is found, before cheque_sub_title, recycler_view and
      // scroll_view are checked.
      ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(buttonLayout);

      id = R.id.cheque_sub_title;
      TextView chequeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (chequeSubTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout throws
      // ClassCastException only after all five lookups succeed.
      return new WireTransferStep1Binding((RelativeLayout) rootView, addressLayout,
          buttonLayoutBinding, chequeSubTitle, recyclerView, scrollView);
    }
    // id still holds the failed lookup, for example R.id.recycler_view when the first three were
    // found; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
