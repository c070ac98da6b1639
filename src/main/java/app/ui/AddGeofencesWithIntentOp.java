/*
 * PendingResult-style geofence registration used by GeofencingApiImpl: on execution it creates its
 * own task source, links that task's completion to this operation's Status result through
 * StatusCompletionListener, and sends the stored request and PendingIntent through
 * LocationClient.addGeofences.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AddGeofencesWithIntentOp extends StatusResultAdapter {
    final GeofencingRequest request;
    final PendingIntent intent;

    AddGeofencesWithIntentOp(GeofencingApiImpl geofencingApiImpl, ApiClient apiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        super(apiClient);
        this.request = geofencingRequest;
        this.intent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<Void>();
        // The listener turns success, cancellation or failure of the task into a Status delivered
        // to this operation.
        taskCompletionSource.getTask().addOnCompleteListener(new StatusCompletionListener(this));
        ((LocationClient) anyClient)
                .addGeofences(this.request, this.intent, (TaskCompletionSource) taskCompletionSource);
    }
}
