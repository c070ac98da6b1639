/*
 * Keeps fixed references to the views of a vendor header row under a RelativeLayout root: two
 * switches, an icon, title and description texts, a divider and an inner container. The
 * constructor stores them once. getRoot and getRootLayout return the same root object with
 * different static types.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds a header row with two independent SwitchCompat fields, headerSwitch and optionSwitch. Both
 * have the same type, so their constructor arguments can be swapped without a compile error.
 */
public final class VendorItemHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat headerSwitch;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final SwitchCompat optionSwitch;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Stores each argument into the field of the same name. rootView and headerContainer are both
   * RelativeLayout, so these two can also be passed in the wrong order unnoticed.
   */
  public VendorItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat headerSwitch, @NonNull ImageView headerIcon,
      @NonNull SwitchCompat optionSwitch, @NonNull TextView headerTitle, @NonNull View divider,
      @NonNull TextView headerDescription, @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.headerSwitch = headerSwitch;
    this.headerIcon = headerIcon;
    this.optionSwitch = optionSwitch;
    this.headerTitle = headerTitle;
    this.divider = divider;
    this.headerDescription = headerDescription;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot. The cast always succeeds, since the field is already
   * declared RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return ((RelativeLayout) rootView);
  }
}
