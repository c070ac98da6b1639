/*
 * Binds the ot_google_vendor_list_item layout to six typed child views under a RelativeLayout
 * root. inflate builds the tree, looks up each child, and returns a binding only when all six are
 * present. Otherwise it throws an exception naming the first absent id. The constructor can also
 * be called directly with views obtained elsewhere.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansano.otpublishers.headless.R;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Field and id names differ: divider is filled from the view3 id, and poweredByLogo from
 * view_powered_by_logo.
 */
public final class VendorListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView gvShowMore;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView poweredByLogo;

  @NonNull
  public final RelativeLayout vlItems;

  public VendorListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gvShowMore,
      @NonNull SwitchCompat switchButton, @NonNull TextView vendorName, @NonNull View divider,
      @NonNull TextView poweredByLogo, @NonNull RelativeLayout vlItems) {
    this.rootView = rootView;
    this.gvShowMore = gvShowMore;
    this.switchButton = switchButton;
    this.vendorName = vendorName;
    this.divider = divider;
    this.poweredByLogo = poweredByLogo;
    this.vlItems = vlItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout. The cast always succeeds because
   * the field is already that type.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return ((RelativeLayout) rootView);
  }

  /**
   * This never attaches the row to parent. parent only supplies layout params for the inflated
   * root, and it may be null.
   */
  @NonNull
  public static VendorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the id that failed, so the code after the
    // block knows which view was absent. A full pass returns from inside the block instead.
    missingId: {
      id = R.id.gv_show_more;
      ImageView gvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (gvShowMore == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_powered_by_logo;
      TextView poweredByLogo = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLogo == null) {
        break missingId;
      }

      id = R.id.vl_items;
      RelativeLayout vlItems = ViewBindings.findChildViewById(rootView, id);
      if (vlItems == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new VendorListItemBinding((RelativeLayout) rootView, gvShowMore, switchButton,
          vendorName, divider, poweredByLogo, vlItems);
    }
    // getResourceName gives the full package:type/entry name. For example, if vendor_name is
    // absent, the message is Missing required view with ID: followed by a name ending in
    // id/vendor_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding returned by inflate never holds a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
