/*
 * Queued call that asks the client to deliver updates matching the LocationRequest to a
 * PendingIntent; the outcome comes back to this call through a status task created by
 * FusedLocationProviderImpl.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesIntentCall extends LocationApiMethod {
    final PendingIntent pendingIntent;
    final LocationRequest request;

    RequestLocationUpdatesIntentCall(FusedLocationProviderImpl impl, ApiClient client, PendingIntent pendingIntent, LocationRequest request) {
        super(client);
        this.pendingIntent = pendingIntent;
        this.request = request;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).requestIntentUpdates(this.pendingIntent, this.request, FusedLocationProviderImpl.createStatusTask(this));
    }
}
