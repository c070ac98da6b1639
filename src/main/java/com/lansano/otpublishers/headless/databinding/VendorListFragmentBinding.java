/*
 * Holds the fragment's CoordinatorLayout root, a nested search binding, and a second
 * CoordinatorLayout field, vendorList, which is stored independently of rootView.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class VendorListFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final VendorSearchBinding vendorSearch;

  @NonNull
  public final CoordinatorLayout vendorList;

  /**
   * rootView and vendorList share a type, so the compiler cannot catch their arguments in swapped
   * order.
   */
  public VendorListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VendorSearchBinding vendorSearch, @NonNull CoordinatorLayout vendorList) {
    this.rootView = rootView;
    this.vendorSearch = vendorSearch;
    this.vendorList = vendorList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
