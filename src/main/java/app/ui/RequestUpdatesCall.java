/*
 * Remote call that passes its PendingIntent to the service's removeActivityUpdates and wires the
 * service status back into the caller's task through StatusResultCallback and
 * TaskCompletionCallback.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RequestUpdatesCall implements RemoteCall {
    private final PendingIntent pendingIntent;

    RequestUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
        LocationClient locationClient = (LocationClient) client;
        Api api = ActivityRecognitionClientImpl.API;
        TaskCompletionCallback taskCompletionCallback = new TaskCompletionCallback(taskCompletionSource);
        // This check cannot fail because the callback was just constructed; unlike the geofence
        // variant, the PendingIntent itself is not checked.
        Preconditions.checkNotNull(taskCompletionCallback, "ResultHolder not provided.");
        StatusResultCallback statusResultCallback = new StatusResultCallback(taskCompletionCallback);
        ((GoogleLocationManagerService) locationClient.getService()).removeActivityUpdates(this.pendingIntent, statusResultCallback);
    }
}
