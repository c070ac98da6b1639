/*
 * Wraps an inflated error card so callers get typed references to its header, icon, subheader,
 * location row and details frame without their own findViewById calls. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and stops at the first one it cannot
 * find. An instance is only ever built from a full set of children, so every field is non-null
 * once a binding exists.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;
import androidx.cardview.widget.CardView;

/**
 * Binding for layout_abm_locator_error. The root is typed CardView and is exposed twice, as
 * getRoot() and as rootCard.
 */
public final class AbmLocatorErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView errorHeader;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorSubheader;

  @NonNull
  public final LinearLayout rowLocationError;

  @NonNull
  public final FrameLayout locationDetails;

  @NonNull
  public final CardView rootCard;

  private AbmLocatorErrorBinding(@NonNull CardView rootView, @NonNull TextView errorHeader,
      @NonNull ImageView errorIcon, @NonNull TextView errorSubheader,
      @NonNull LinearLayout rowLocationError, @NonNull FrameLayout locationDetails,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorSubheader = errorSubheader;
    this.rowLocationError = rowLocationError;
    this.locationDetails = locationDetails;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmLocatorErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmLocatorErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and bind needs
    // that root. When attachToParent is true, parent must be non-null, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.layout_abm_locator_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbmLocatorErrorBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching. A null result breaks straight to the error path
    // with that id, so the first absent child in this order is the one reported and later ones are
    // never checked.
    missingId: {
      id = R.id.error_header;
      TextView errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_subheader;
      TextView errorSubheader = ViewBindings.findChildViewById(rootView, id);
      if (errorSubheader == null) {
        break missingId;
      }

      id = R.id.layout_row_location_error;
      LinearLayout rowLocationError = ViewBindings.findChildViewById(rootView, id);
      if (rowLocationError == null) {
        break missingId;
      }

      id = R.id.location_details;
      FrameLayout locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after all five children are found. A root that
      // is not a CardView throws ClassCastException here instead of the missing-view exception.
      CardView rootCard = (CardView) rootView;

      return new AbmLocatorErrorBinding((CardView) rootView, errorHeader, errorIcon,
          errorSubheader, rowLocationError, locationDetails, rootCard);
    }
    // getResourceName returns the package:type/entry form, so an absent error_icon gives a message
    // ending in id/error_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
