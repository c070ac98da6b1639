/*
 * Queued call that removes updates registered for a LocationListener, found by a key built from
 * the listener and the tag "LocationListener", with the status returned through a status task.
 */
package app.ui;

import android.os.RemoteException;

final class RemoveListenerUpdatesCall extends LocationApiMethod {
    final LocationListener listener;

    RemoveListenerUpdatesCall(FusedLocationProviderImpl impl, ApiClient client, LocationListener listener) {
        super(client);
        this.listener = listener;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).removeListenerUpdates(ListenerUtil.createListenerKey(this.listener, "LocationListener"), true, FusedLocationProviderImpl.createStatusTask(this));
    }
}
