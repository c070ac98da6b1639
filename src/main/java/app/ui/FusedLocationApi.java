/*
 * Deprecated ApiClient-based contract for fused location: the last location and the availability
 * come back directly, while requests, removals, flushes and mock settings return a PendingResult
 * of Status. Updates can go to a LocationListener, a LocationCallback or a PendingIntent, some
 * variants taking a Looper, and each target has a matching removal method.
 */
package app.ui;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

@Deprecated
public interface FusedLocationApi {
    @Deprecated
    String ACTION_LOCATION = "com.google.android.location.LOCATION";
    @Deprecated
    String MOCK_LOCATION = "mockLocation";

    PendingResult<Status> removeLocationUpdates(ApiClient googleApiClient, LocationListener locationListener);

    PendingResult<Status> flushLocations(ApiClient googleApiClient);

    PendingResult<Status> setMockMode(ApiClient googleApiClient, boolean mockMode);

    PendingResult<Status> requestLocationUpdatesWithListener(ApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener, Looper looper);

    PendingResult<Status> setMockLocation(ApiClient googleApiClient, Location location);

    /**
     * Returns a Location synchronously rather than a PendingResult, so no Status is reported for
     * this call.
     */
    Location getLastLocation(ApiClient googleApiClient);

    PendingResult<Status> removeLocationUpdatesForIntent(ApiClient googleApiClient, PendingIntent pendingIntent);

    PendingResult<Status> requestLocationUpdatesForIntent(ApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent);

    PendingResult<Status> requestLocationUpdatesWithCallback(ApiClient googleApiClient, LocationRequest locationRequest, LocationCallback locationCallback, Looper looper);

    /**
     * Same as requestLocationUpdatesWithListener but without a Looper argument.
     */
    PendingResult<Status> requestLocationUpdates(ApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener);

    LocationAvailability getLocationAvailability(ApiClient googleApiClient);

    /**
     * Overload of removeLocationUpdates for LocationCallback registrations; the LocationListener
     * overload is declared above.
     */
    PendingResult<Status> removeLocationUpdates(ApiClient googleApiClient, LocationCallback locationCallback);
}
