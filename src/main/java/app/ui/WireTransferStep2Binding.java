/*
 * Binds the fragment_wire_transfer_step_2 layout, which has the same child set as step one:
 * address container, included button layout, subtitle text, list and scroll view, under a
 * RelativeLayout root. inflate hands the view to bind, which checks each child in sequence and
 * throws at the first missing one, naming its resource. The button layout view is turned into a
 * ButtonLayoutBinding as soon as it is found.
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
 * A view binding for a [View] identified as @layout/fragment_wire_transfer_step_2 that simplifies
 * finding and binding the individual subviews.
 */
public final class WireTransferStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addressLayout;

  /**
   * Stores the ButtonLayoutBinding made from the button_layout view rather than the raw view.
   */
  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  @NonNull
  public final TextView chequeSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private WireTransferStep2Binding(@NonNull RelativeLayout rootView,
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
    // Gives ViewBinding callers the RelativeLayout root as a View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WireTransferStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WireTransferStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true; that case with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wire_transfer_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WireTransferStep2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides what is reported: with address_layout missing, the sequence breaks here and
      // no later view is checked.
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
      // Built before the last three lookups, so it already exists when a later child turns out to
      // be missing and the method throws.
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

      // The RelativeLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all children exist.
      return new WireTransferStep2Binding((RelativeLayout) rootView, addressLayout,
          buttonLayoutBinding, chequeSubTitle, recyclerView, scrollView);
    }
    // The break leaves id at the lookup that failed; its resource name, such as
    // package:id/scroll_view, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
