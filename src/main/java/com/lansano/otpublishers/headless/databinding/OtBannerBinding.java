/*
 * Groups the views of one banner row so callers reach each by field instead of looking it up:
 * title, description, links and footer texts, a switch, a divider and an inner container, all
 * under a RelativeLayout root. The constructor sets all eight references once, and the final
 * fields never change after that.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.SwitchCompat;

public final class OtBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bannerLinks;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final View bannerDivider;

  @NonNull
  public final TextView bannerFooter;

  /**
   * Arguments are stored in parameter order. Five of them share the TextView or RelativeLayout
   * types, so a swapped pair still compiles and leaves a field pointing at the wrong view.
   */
  public OtBannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle,
      @NonNull RelativeLayout bannerContainer, @NonNull TextView bannerDescription,
      @NonNull TextView bannerLinks, @NonNull SwitchCompat switchView, @NonNull View bannerDivider,
      @NonNull TextView bannerFooter) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.bannerContainer = bannerContainer;
    this.bannerDescription = bannerDescription;
    this.bannerLinks = bannerLinks;
    this.switchView = switchView;
    this.bannerDivider = bannerDivider;
    this.bannerFooter = bannerFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers can use layout methods
   * without a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }
}
