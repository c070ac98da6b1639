/*
 * Task-based geofencing client that needs no ApiClient argument: it adds geofences tied to a
 * PendingIntent, and removes them by that PendingIntent or by request ids.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

import android.app.PendingIntent;

import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

public interface GeofencingClient2 extends ApiOwner<Api.ApiOptions.NoOptions> {
  Task<Void> removeGeofences(List<String> requestIds);
  
  Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent);
  
  Task<Void> removeGeofences(PendingIntent pendingIntent);
}
