/*
 * Gives typed access to the views of the fragment_receive_e_transfer layout. inflate() builds the
 * tree and bind() looks up ten children by id, wraps the included toolbar in its own binding and
 * passes everything to the private constructor. The container field is the root itself rather than
 * a looked-up child. Lookups stop at the first absent id, which is reported in a
 * NullPointerException, and a type mismatch on a child or on the root raises a ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiveETransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final LinearLayout eTransferDetails;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromValue;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MainToolbarBinding toolbarLayout;

  private ReceiveETransferBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptButton,
      @NonNull TextView amountLabel, @NonNull TextView amountValue,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout container,
      @NonNull Button declineButton, @NonNull LinearLayout eTransferDetails,
      @NonNull TextView fromLabel, @NonNull TextView fromValue,
      @NonNull FrameLayout loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull MainToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.buttonLayout = buttonLayout;
    this.container = container;
    this.declineButton = declineButton;
    this.eTransferDetails = eTransferDetails;
    this.fromLabel = fromLabel;
    this.fromValue = fromValue;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveETransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveETransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which only takes layout params from parent. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receive_e_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveETransferBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.accept_button;
      // Each lookup sets id first, so a failure reports the right view. With amount_label and
      // from_value both missing, only amount_label is named, because the block exits at the first
      // null.
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // No id is set for this step, so it is never reported as missing. A root that is not a
      // RelativeLayout throws ClassCastException here, after the four earlier lookups succeed and
      // before decline_button is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.decline_button;
      Button declineButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.e_transfer_details;
      LinearLayout eTransferDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eTransferDetails == null) {
        break missingId;
      }

      id = R.id.from_label;
      TextView fromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.from_value;
      TextView fromValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The same recycler_view id appears in other layouts. Lookups only search inside rootView,
      // so the ids do not clash across screens.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from MainToolbarBinding.bind propagates as is, without the missing-id
      // message.
      MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);

      // Argument order must match the constructor: four TextViews, two Buttons and two
      // LinearLayouts share types, so swapping two would still compile but bind the wrong views.
      return new ReceiveETransferBinding((RelativeLayout) rootView, acceptButton, amountLabel,
          amountValue, buttonLayout, container, declineButton, eTransferDetails, fromLabel,
          fromValue, loadingContainer, recyclerView, binding_toolbarLayout);
    }
    // getResourceName expands the failing id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
