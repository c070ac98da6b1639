/*
 * Deprecated ApiClient-based check of location settings that yields a LocationSettingsResult as a
 * pending result.
 */
package app.ui;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

@Deprecated
public interface SettingsApi {
  PendingResult<LocationSettingsResult> checkLocationSettings(ApiClient client, LocationSettingsRequest request);
}
