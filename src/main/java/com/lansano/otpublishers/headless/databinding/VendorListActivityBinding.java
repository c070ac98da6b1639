/*
 * Pairs a CoordinatorLayout root with the binding for the vendor list content, so callers reach
 * content views through vendorListContent.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class VendorListActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final VendorListContentBinding vendorListContent;

  public VendorListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VendorListContentBinding vendorListContent) {
    this.rootView = rootView;
    this.vendorListContent = vendorListContent;
  }

  /**
   * Returns the outer CoordinatorLayout, not the nested binding's RelativeLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
