/*
 * Task-based contract for the fused location client, covering one-off reads (last location,
 * current location, availability), continuous updates, device orientation updates and mock
 * locations. Updates reach a LocationCallback or LocationListener, either on an Executor or on a
 * Looper, or go to a PendingIntent. Each removal method takes the same receiver object that was
 * registered, so a caller must keep that reference to stop the updates. Every method returns a
 * Task, so results and failures arrive asynchronously rather than from the call itself.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.CancellationToken;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.Executor;

public interface LocationProviderClient extends ApiOwner<Api.ApiOptions.NoOptions> {
  @Deprecated
  public static final String MOCK_LOCATION = "mockLocation";
  
  @Deprecated
  public static final String VERTICAL_ACCURACY = "verticalAccuracy";
  
  Task<Void> flushLocations();
  
  /**
   * Priority is a plain int here; the CancellationToken lets the caller abandon the request before
   * a location arrives.
   */
  Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken);
  
  Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken cancellationToken);
  
  Task<Location> getLastLocation();
  
  Task<Location> getLastLocation(LastLocationRequest request);
  
  Task<LocationAvailability> getLocationAvailability();
  
  @Deprecated
  Task<Void> removeDeviceOrientationUpdates(DeviceOrientationCallback callback);
  
  Task<Void> removeLocationUpdates(LocationCallback callback);
  
  Task<Void> removeLocationUpdates(LocationListener listener);
  
  /**
   * Pairs with requestLocationUpdatesIntent; the PendingIntent passed here selects which updates
   * stop.
   */
  Task<Void> removeLocationUpdatesIntent(PendingIntent pendingIntent);
  
  @Deprecated
  Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationCallback callback);
  
  @Deprecated
  Task<Void> requestDeviceOrientationUpdatesLegacy(DeviceOrientationRequest request, DeviceOrientationCallback callback, Looper looper);
  
  Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback);
  
  Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener);
  
  Task<Void> requestLocationUpdatesCallback(LocationRequest request, LocationCallback callback, Looper looper);
  
  Task<Void> requestLocationUpdatesIntent(LocationRequest request, PendingIntent pendingIntent);
  
  Task<Void> requestLocationUpdatesListener(LocationRequest request, LocationListener listener, Looper looper);
  
  Task<Void> setMockLocation(Location location);
  
  Task<Void> setMockMode(boolean mockMode);
}
