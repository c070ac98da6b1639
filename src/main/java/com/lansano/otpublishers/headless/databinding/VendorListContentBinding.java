/*
 * Bundles the sixteen views of the vendor list screen behind one typed object, filled once by the
 * constructor and exposed as final fields. Because the fields are final, each binding always
 * points at the views it was built with. VendorListActivityBinding holds one of these as its
 * vendorListContent field.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the vendor list screen: a header with title and back and close icons, three Button
 * filters, a SearchView, the RecyclerView with an empty-state text, and a footer with an apply
 * Button.
 */
public final class VendorListContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button filterAllButton;

  @NonNull
  public final Button filterConsentButton;

  @NonNull
  public final Button filterLegitButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RecyclerView vendorRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CardView filterCard;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final View divider;

  /**
   * Parameter order matches field declaration order. The three filter Buttons are adjacent and
   * share a type, as do rootView, headerContainer and footerContainer. A caller's swap among them
   * compiles and makes a field point at the wrong view.
   */
  public VendorListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull SwitchCompat switchView, @NonNull ImageView backIcon,
      @NonNull Button filterAllButton, @NonNull Button filterConsentButton,
      @NonNull Button filterLegitButton, @NonNull ImageView closeIcon,
      @NonNull RelativeLayout headerContainer, @NonNull RecyclerView vendorRecyclerView,
      @NonNull SearchView searchView, @NonNull CardView filterCard, @NonNull TextView emptyText,
      @NonNull Button applyButton, @NonNull RelativeLayout footerContainer,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.switchView = switchView;
    this.backIcon = backIcon;
    this.filterAllButton = filterAllButton;
    this.filterConsentButton = filterConsentButton;
    this.filterLegitButton = filterLegitButton;
    this.closeIcon = closeIcon;
    this.headerContainer = headerContainer;
    this.vendorRecyclerView = vendorRecyclerView;
    this.searchView = searchView;
    this.filterCard = filterCard;
    this.emptyText = emptyText;
    this.applyButton = applyButton;
    this.footerContainer = footerContainer;
    this.divider = divider;
  }

  /**
   * Returns rootView as a plain View, as the ViewBinding interface requires. Callers needing
   * RelativeLayout methods can read rootView directly, since this class has no typed accessor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
