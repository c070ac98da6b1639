package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Removes location updates for a PendingIntent. The constructor's FusedLocationApiImpl argument is
 * not stored.
 */
final class PendingIntentRemoveCallback extends TypedResultCallback {
    final PendingIntent intent;

    PendingIntentRemoveCallback(FusedLocationApiImpl fusedLocationProviderApi, ApiClient apiClient, PendingIntent pendingIntent) {
        super(apiClient);
        this.intent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).removeLocationUpdates(this.intent);
        // The status is set as soon as removeLocationUpdates returns, without waiting for a reply. If
        // removeLocationUpdates throws, it is skipped.
        this.setResult(Status.RESULT_SUCCESS);
    }
}
