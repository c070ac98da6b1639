package app.ui;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Legacy settings API.
 */
public final class SettingsApiImpl implements SettingsApi {
    @Override
    public final PendingResult<LocationSettingsResult> checkLocationSettings(ApiClient apiClient, LocationSettingsRequest locationSettingsRequest) {
        // Uses enqueue rather than the doWrite used by the geofencing calls.
        return apiClient.enqueue(new CheckSettingsOp(this, apiClient, locationSettingsRequest, null));
    }
}
