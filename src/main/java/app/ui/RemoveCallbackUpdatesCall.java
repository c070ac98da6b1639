/*
 * Queued call that removes updates registered for a LocationCallback, identified by a key built
 * from the callback and its type tag. The status reaches this call through a status task.
 */
package app.ui;

import android.os.RemoteException;

final class RemoveCallbackUpdatesCall extends LocationApiMethod {
    final LocationCallback callback;

    RemoveCallbackUpdatesCall(FusedLocationProviderImpl impl, ApiClient client, LocationCallback callback) {
        super(client);
        this.callback = callback;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).removeCallbackUpdates(ListenerUtil.createListenerKey(this.callback, "LocationCallback"), true, FusedLocationProviderImpl.createStatusTask(this));
    }
}
