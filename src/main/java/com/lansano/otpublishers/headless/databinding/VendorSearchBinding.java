/*
 * Keeps typed references to the views of a vendor search panel under a RelativeLayout root,
 * including the SearchView, a RecyclerView for results, empty-state and count texts, and a switch.
 * VendorListFragmentBinding holds one as vendorSearch. All fields are fixed at construction.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.SwitchCompat;

public final class VendorSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final SearchView searchView;

  /**
   * Arguments are stored in declaration order. searchIcon and searchClose are adjacent ImageViews,
   * so swapping them compiles silently, as it would among the three TextViews.
   */
  public VendorSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchIcon,
      @NonNull ImageView searchClose, @NonNull RecyclerView searchResults,
      @NonNull TextView searchEmpty, @NonNull SwitchCompat switchView,
      @NonNull TextView searchTitle, @NonNull RelativeLayout searchContainer,
      @NonNull TextView searchCount, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchClose = searchClose;
    this.searchResults = searchResults;
    this.searchEmpty = searchEmpty;
    this.switchView = switchView;
    this.searchTitle = searchTitle;
    this.searchContainer = searchContainer;
    this.searchCount = searchCount;
    this.searchView = searchView;
  }

  /**
   * Returns rootView typed as View. This class has no RelativeLayout-typed accessor, so callers
   * needing one read the field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
