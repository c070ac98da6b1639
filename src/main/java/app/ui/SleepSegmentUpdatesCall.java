/*
 * Remote call that registers a PendingIntent for sleep segment updates with the service, using the
 * given SleepSegmentRequest; the service's status comes back through StatusCallback4, which
 * completes the caller's task.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.SleepSegmentRequest;

final class SleepSegmentUpdatesCall implements RemoteCall {
    private final ActivityRecognitionClientImpl impl;
    private final PendingIntent pendingIntent;
    private final SleepSegmentRequest request;

    SleepSegmentUpdatesCall(ActivityRecognitionClientImpl impl, PendingIntent pendingIntent, SleepSegmentRequest request) {
        this.impl = impl;
        this.pendingIntent = pendingIntent;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        ActivityRecognitionClientImpl impl = this.impl;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
        LocationClient locationClient = (LocationClient) client;
        // A new callback is built on each accept, tied to the TaskCompletionSource passed in for
        // that invocation.
        StatusCallback4 statusCallback4 = new StatusCallback4(impl, taskCompletionSource);
        locationClient.getService().requestSleepSegmentUpdates(this.pendingIntent, this.request, statusCallback4);
    }
}
