/*
 * Base class for receivers of location updates; both hooks are empty, so a subclass overrides only
 * the events it needs.
 */
package app.ui;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
  public void onLocationAvailability(LocationAvailability availability) {}
  
  public void onLocationResult(LocationResult result) {}
}
