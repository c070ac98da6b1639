/*
 * API call that, when executed with a LocationClient, checks its stored interval and PendingIntent
 * and forwards both to the client's GoogleLocationManagerService through
 * setLocationUpdateInterval. It then completes with Status.RESULT_SUCCESS.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

final class ActivityDetectionRequest extends TypedResultCallback {
    final long mDetectionIntervalMillis;
    final PendingIntent mIntent;

    ActivityDetectionRequest(FusedLocationApiImpl fusedLocationApiImpl, ApiClient client, long detectionIntervalMillis, PendingIntent pendingIntent) {
        super(client);
        this.mDetectionIntervalMillis = detectionIntervalMillis;
        this.mIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        PendingIntent pendingIntent = mIntent;
        LocationClient locationApiClient = (LocationClient) anyClient;
        // Checks run at execution time, not in the constructor: a null intent, or an interval such
        // as -1, throws here before any service call.
        Preconditions.checkNotNull(pendingIntent);
        long detectionIntervalMillis = this.mDetectionIntervalMillis;
        Preconditions.checkArgument(detectionIntervalMillis >= 0, "detectionIntervalMillis must be >= 0");
        ((GoogleLocationManagerService) locationApiClient.getService()).setLocationUpdateInterval(detectionIntervalMillis, true, pendingIntent);
        setResult(Status.RESULT_SUCCESS);
    }
}
