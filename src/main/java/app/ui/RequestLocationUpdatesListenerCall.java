/*
 * Queued call used for LocationCallback registrations: it wraps the holder from ListenerUtil in a
 * new ListenerHolder and calls requestListenerUpdates, reporting the status back to this call.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

final class RequestLocationUpdatesListenerCall extends LocationApiMethod {
    final ApiCall listener;
    final LocationRequest request;

    RequestLocationUpdatesListenerCall(FusedLocationProviderImpl impl, ApiClient client, ApiCall listener, LocationRequest request) {
        super(client);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).requestListenerUpdates(new ListenerHolder(this.listener), this.request, FusedLocationProviderImpl.createStatusTask(this));
    }
}
