/*
 * Binds frag_promo_screen1, a ConstraintLayout holding a continue button, a header text and a
 * RecyclerView for body text. inflate creates the views and hands the root to bind. bind checks
 * the three IDs in order and builds the instance only if all are found. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.frag_promo_screen1. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class PromoScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton promo1Continue;

  @NonNull
  public final TextView promo1Header1;

  /**
   * Exposed as a RecyclerView only; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvBodyText;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private; bind is the only caller.
   */
  private PromoScreen1Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton promo1Continue,
      @NonNull TextView promo1Header1, @NonNull RecyclerView rvBodyText) {
    this.rootView = rootView;
    this.promo1Continue = promo1Continue;
    this.promo1Header1 = promo1Header1;
    this.rvBodyText = rvBodyText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static PromoScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static PromoScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here because attachToRoot is false; addView attaches the
    // root when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.frag_promo_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoScreen1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under check; e.g. if promo1_continue and promo1_header1 exist but
    // rv_body_text does not, the break leaves id at R.id.rv_body_text for the message below.
    missingId: {
      id = R.id.promo1_continue;
      MaterialButton promo1Continue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (promo1Continue == null) {
        break missingId;
      }

      id = R.id.promo1_header1;
      TextView promo1Header1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promo1Header1 == null) {
        break missingId;
      }

      id = R.id.rv_body_text;
      RecyclerView rvBodyText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBodyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PromoScreen1Binding((ConstraintLayout) rootView, promo1Continue, promo1Header1, rvBodyText);
    }
    // getResourceName expands the integer ID into its package:type/entry name, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
