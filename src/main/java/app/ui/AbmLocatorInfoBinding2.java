/*
 * Binds the location info card and exposes as typed fields its directions button, its name,
 * address and distance texts, its details row and frame, and its show-list container and text.
 * inflate always creates the view detached and hands it to bind. bind resolves the children one by
 * one in a fixed order and builds the binding only when every lookup succeeds. If a lookup fails,
 * the id of that first failure is turned into a readable resource name in the exception.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;
import androidx.cardview.widget.CardView;

/**
 * Binding for layout_abm_locator_info: eight child views plus the root. rootCard and getRoot()
 * return the same CardView.
 */
public final class AbmLocatorInfoBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonDirections;

  @NonNull
  public final LinearLayout rowLocationDetails;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final FrameLayout locationDetails;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final LinearLayout showListContainer;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView textShowList;

  private AbmLocatorInfoBinding2(@NonNull CardView rootView, @NonNull Button buttonDirections,
      @NonNull LinearLayout rowLocationDetails, @NonNull TextView locationAddress,
      @NonNull FrameLayout locationDetails, @NonNull TextView locationDistance,
      @NonNull TextView locationName, @NonNull LinearLayout showListContainer,
      @NonNull CardView rootCard, @NonNull TextView textShowList) {
    this.rootView = rootView;
    this.buttonDirections = buttonDirections;
    this.rowLocationDetails = rowLocationDetails;
    this.locationAddress = locationAddress;
    this.locationDetails = locationDetails;
    this.locationDistance = locationDistance;
    this.locationName = locationName;
    this.showListContainer = showListContainer;
    this.rootCard = rootCard;
    this.textShowList = textShowList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmLocatorInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmLocatorInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; parent only supplies layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_abm_locator_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbmLocatorInfoBinding2 bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup, so at the break it still names the child that came
    // back null.
    missingId: {
      id = R.id.button_directions;
      Button buttonDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonDirections == null) {
        break missingId;
      }

      id = R.id.layout_row_location_details;
      LinearLayout rowLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (rowLocationDetails == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_details;
      FrameLayout locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.location_distance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.show_list_container;
      LinearLayout showListContainer = ViewBindings.findChildViewById(rootView, id);
      if (showListContainer == null) {
        break missingId;
      }

      // This cast runs before the last lookup. A root that is not a CardView therefore throws
      // ClassCastException even when text_show_list is also absent, and that id is never reported.
      CardView rootCard = (CardView) rootView;

      id = R.id.text_show_list;
      TextView textShowList = ViewBindings.findChildViewById(rootView, id);
      if (textShowList == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so getRoot() and rootCard return the same
      // instance.
      return new AbmLocatorInfoBinding2((CardView) rootView, buttonDirections, rowLocationDetails,
          locationAddress, locationDetails, locationDistance, locationName, showListContainer,
          rootCard, textShowList);
    }
    // If, say, location_name is absent, lookups stop there, so show_list_container and
    // text_show_list go unchecked. The message names location_name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
