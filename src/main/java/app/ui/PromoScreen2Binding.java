package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.teldelor.mobile.sdk.secure.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding for R.layout.frag_promo_screen2. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class PromoScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promo2Header1;

  @NonNull
  public final TextView promo2Header2;

  @NonNull
  public final MaterialButton promo2SetUpId;

  /**
   * Root view of the layout: ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private PromoScreen2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView promo2Header1,
      @NonNull TextView promo2Header2, @NonNull MaterialButton promo2SetUpId) {
    this.rootView = rootView;
    this.promo2Header1 = promo2Header1;
    this.promo2Header2 = promo2Header2;
    this.promo2SetUpId = promo2SetUpId;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static PromoScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static PromoScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.frag_promo_screen2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoScreen2Binding bind(@NonNull View rootView) {
    // After a break, holds the first ID that was not found, and the exception reports that ID.
    int id;
    missingId: {
      id = R.id.promo2_header1;
      TextView promo2Header1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promo2Header1 == null) {
        break missingId;
      }

      id = R.id.promo2_header2;
      TextView promo2Header2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promo2Header2 == null) {
        break missingId;
      }

      id = R.id.promo2_set_up_id;
      // A view with this ID of a different type throws ClassCastException instead of the
      // missing-view error.
      MaterialButton promo2SetUpId = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (promo2SetUpId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PromoScreen2Binding((ConstraintLayout) rootView, promo2Header1, promo2Header2,
          promo2SetUpId);
    }
    // Only the first missing ID is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
