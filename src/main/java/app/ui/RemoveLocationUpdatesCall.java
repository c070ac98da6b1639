/*
 * Remote call that removes location updates for a PendingIntent and then marks the caller's task
 * complete with a null result.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemoveLocationUpdatesCall implements RemoteCall {
    private final PendingIntent pendingIntent;

    RemoveLocationUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
        LocationClient locationClient = (LocationClient) client;
        Api api = ActivityRecognitionClientImpl.API;
        locationClient.removeLocationUpdates(this.pendingIntent);
        // The task succeeds as soon as removeLocationUpdates returns; if that call throws, the
        // exception leaves accept and the task is not set here.
        taskCompletionSource.setResult(null);
    }
}
