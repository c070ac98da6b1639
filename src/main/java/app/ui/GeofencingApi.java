/*
 * Deprecated geofencing API in the pending-result style: each call takes an ApiClient and yields a
 * Status. Geofences are added from a GeofencingRequest or a plain Geofence list, and removed by
 * PendingIntent or by request ids.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

@Deprecated
public interface GeofencingApi {
  PendingResult<Status> addGeofences(ApiClient client, GeofencingRequest request, PendingIntent pendingIntent);
  
  @Deprecated
  PendingResult<Status> addGeofencesLegacy(ApiClient client, List<Geofence> geofences, PendingIntent pendingIntent);
  
  PendingResult<Status> removeGeofences(ApiClient client, PendingIntent pendingIntent);
  
  PendingResult<Status> removeGeofences(ApiClient client, List<String> requestIds);
}
