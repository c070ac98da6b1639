/*
 * Remote call that asks the service to remove geofences registered with a PendingIntent; the
 * service's status flows through StatusResultCallback and TaskCompletionCallback into the caller's
 * task.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemoveUpdatesWithCheckCall implements RemoteCall {
    private final PendingIntent pendingIntent;

    RemoveUpdatesWithCheckCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
        LocationClient locationClient = (LocationClient) client;
        Api api = ActivityRecognitionClientImpl.API;
        TaskCompletionCallback taskCompletionCallback = new TaskCompletionCallback(taskCompletionSource);
        PendingIntent pendingIntent = this.pendingIntent;
        // Both checks throw NullPointerException with these messages before the service is
        // contacted; the second cannot fail, since the callback was just constructed.
        Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNull(taskCompletionCallback, "ResultHolder not provided.");
        StatusResultCallback statusResultCallback = new StatusResultCallback(taskCompletionCallback);
        ((GoogleLocationManagerService) locationClient.getService()).removeGeofencesByIntent(pendingIntent, statusResultCallback);
    }
}
