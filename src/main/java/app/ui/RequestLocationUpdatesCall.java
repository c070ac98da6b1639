/*
 * Queued call that registers a LocationListener for updates: the stored ApiCall is wrapped in a
 * new ListenerHolder and sent with the request, and the status returns to this call through a
 * status task.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesCall extends LocationApiMethod {
    final ApiCall listener;
    final LocationRequest request;

    RequestLocationUpdatesCall(FusedLocationProviderImpl impl, ApiClient client, ApiCall listener, LocationRequest request) {
        super(client);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).requestUpdates(new ListenerHolder(this.listener), this.request, FusedLocationProviderImpl.createStatusTask(this));
    }
}
