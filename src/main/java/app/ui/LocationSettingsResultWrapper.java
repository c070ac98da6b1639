/*
 * Wraps a LocationSettingsResult in a ResultHolder and exposes its settings states by reading the
 * held result on each call.
 */
package app.ui;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public class LocationSettingsResultWrapper extends ResultHolder<LocationSettingsResult> {
  public LocationSettingsResultWrapper(LocationSettingsResult result) {
    super(result);
  }
  
  public LocationSettingsStates getLocationSettingsStates() {
    return getResult().getLocationSettingsStates();
  }
}
