/*
 * Binds the frag_promo layout, exposing a connect text, a dots indicator include, a logo, a
 * ViewPager2 page holder and the root itself as rootLayout. inflate builds the view tree and
 * delegates to bind. bind checks each ID in order and wraps the dots include in DotsLayoutBinding.
 * A missing ID raises a NullPointerException naming it, and a root of the wrong type raises
 * ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.frag_promo. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class PromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acConnect;

  @NonNull
  public final DotsLayoutBinding dotsLayout;

  /**
   * Same object as the private rootView; the layout root is also exposed under this name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView promoLogo;

  @NonNull
  public final ViewPager2 promoPageHolder;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private PromoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acConnect,
      @NonNull DotsLayoutBinding dotsLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView promoLogo, @NonNull ViewPager2 promoPageHolder) {
    this.rootView = rootView;
    this.acConnect = acConnect;
    this.dotsLayout = dotsLayout;
    this.rootLayout = rootLayout;
    this.promoLogo = promoLogo;
    this.promoPageHolder = promoPageHolder;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout params; with
    // attachToParent true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.frag_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ac_connect_id;
      TextView acConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acConnect == null) {
        break missingId;
      }

      id = R.id.dots_parent;
      View dotsParent = ViewBindings.findChildViewById(rootView, id);
      if (dotsParent == null) {
        break missingId;
      }
      // Built right after the null check, so a failure inside the nested bind stops this bind
      // before the root is cast or promo_logo is looked up.
      DotsLayoutBinding binding_dotsLayout = DotsLayoutBinding.bind(dotsParent);

      // The root is cast after ac_connect_id and dots_parent are found but before promo_logo, so a
      // root that is not a ConstraintLayout throws ClassCastException here instead of reporting a
      // later missing ID.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.promo_logo;
      ImageView promoLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promoLogo == null) {
        break missingId;
      }

      id = R.id.promo_page_holder;
      ViewPager2 promoPageHolder = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (promoPageHolder == null) {
        break missingId;
      }

      return new PromoBinding((ConstraintLayout) rootView, acConnect, binding_dotsLayout, rootLayout,
          promoLogo, promoPageHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
