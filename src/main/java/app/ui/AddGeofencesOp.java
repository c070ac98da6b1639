/*
 * Task-based geofence registration step: when the client framework runs it with a connected
 * LocationClient and a task source, it forwards the stored GeofencingRequest and PendingIntent,
 * together with that task source, to LocationClient.addGeofences.
 * GeofencingClientImpl.addGeofences wraps it in a TaskApiCall.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AddGeofencesOp implements RemoteCall {
    private final GeofencingRequest request;
    private final PendingIntent intent;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        // Both arguments are cast unchecked, so a client of any other type fails here with
        // ClassCastException.
        LocationClient locationClient = (LocationClient) client;
        int i = GeofencingClientImpl.VERSION;
        locationClient.addGeofences(this.request, this.intent, (TaskCompletionSource) taskCompletionSource);
    }

    AddGeofencesOp(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.request = geofencingRequest;
        this.intent = pendingIntent;
    }
}
