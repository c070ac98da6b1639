/*
 * Holds typed references to the views of the fragment_official_cheque layout, whose root is a
 * RelativeLayout. Two children, button_layout and info_container, are included layouts. Each is
 * wrapped in its own binding, built from that child view, rather than stored as a plain view. bind
 * resolves all seven ids in a fixed order, builds the two nested bindings as it goes, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class OfficialChequeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * This is the binding of the included button layout, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  @NonNull
  public final TextView chequeSubTitle;

  /**
   * A FrameLayout that is only referenced here. Anything placed into it is managed by the code
   * using this binding.
   */
  @NonNull
  public final FrameLayout deliveryMethodFragment;

  /**
   * This is the binding of the included info container, built in bind from the view found under
   * info_container.
   */
  @NonNull
  public final InfoContainerBinding infoContainer;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  private OfficialChequeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ButtonLayoutBinding buttonLayout, @NonNull TextView chequeSubTitle,
      @NonNull FrameLayout deliveryMethodFragment, @NonNull InfoContainerBinding infoContainer,
      @NonNull FrameLayout loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.chequeSubTitle = chequeSubTitle;
    this.deliveryMethodFragment = deliveryMethodFragment;
    this.infoContainer = infoContainer;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OfficialChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, with the parent used only for layout params. A
    // true attachToParent adds the root to the parent afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_official_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialChequeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // cheque_sub_title is absent, the error names it and the later ids are never looked up.
    missingId: {
      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception it throws for the included layout's own
      // views propagates from here, before the remaining ids of this layout are checked.
      ButtonLayoutBinding binding_buttonLayout = ButtonLayoutBinding.bind(buttonLayout);

      id = R.id.cheque_sub_title;
      TextView chequeSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chequeSubTitle == null) {
        break missingId;
      }

      id = R.id.delivery_method_fragment;
      FrameLayout deliveryMethodFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodFragment == null) {
        break missingId;
      }

      id = R.id.info_container;
      View infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      // This is bound the same way as the button layout: found as a plain view first, then passed
      // to the nested binding's bind.
      InfoContainerBinding binding_infoContainer = InfoContainerBinding.bind(infoContainer);

      id = R.id.loading_container;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new OfficialChequeBinding((RelativeLayout) rootView, binding_buttonLayout,
          chequeSubTitle, deliveryMethodFragment, binding_infoContainer, loadingContainer,
          recyclerView, scrollView);
    }
    // This is reached only by a break, with id holding the id whose lookup returned null. Failures
    // inside the nested binds do not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
