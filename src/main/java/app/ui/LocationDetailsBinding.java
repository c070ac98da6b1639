/*
 * Gives typed access to the views of the row_location_details layout, whose root is a FrameLayout.
 * inflate() creates the layout and passes the root to bind(), which finds by id an inner
 * LinearLayout and four text views for name, address, distance and hours. The binding exists only
 * when all five are found; the first missing one ends bind() with an exception.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

public final class LocationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the id layout_row_location_details, not by a name that matches this field.
   */
  @NonNull
  public final LinearLayout locationDetailsLayout;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationHours;

  @NonNull
  public final TextView locationName;

  private LocationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout locationDetailsLayout, @NonNull TextView locationAddress,
      @NonNull TextView locationDistance, @NonNull TextView locationHours,
      @NonNull TextView locationName) {
    this.rootView = rootView;
    this.locationDetailsLayout = locationDetailsLayout;
    this.locationAddress = locationAddress;
    this.locationDistance = locationDistance;
    this.locationHours = locationHours;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new row itself. The parent, when given, only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.row_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailsBinding bind(@NonNull View rootView) {
    // Updated before each of the five lookups, so the thrown message names whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.layout_row_location_details;
      LinearLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_distance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.location_hours;
      TextView locationHours = ViewBindings.findChildViewById(rootView, id);
      if (locationHours == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // All five views were found at this point. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new LocationDetailsBinding((FrameLayout) rootView, locationDetailsLayout,
          locationAddress, locationDistance, locationHours, locationName);
    }
    // getResourceName gives the full resource name of the id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
