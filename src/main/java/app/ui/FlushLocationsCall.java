/*
 * Queued call that asks the location client to flush pending locations and reports the status back
 * to this call through a status task.
 */
package app.ui;

import android.os.RemoteException;

final class FlushLocationsCall extends LocationApiMethod {
    FlushLocationsCall(FusedLocationProviderImpl impl, ApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).flushLocations(FusedLocationProviderImpl.createStatusTask(this));
    }
}
