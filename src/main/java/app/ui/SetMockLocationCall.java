/*
 * Queued call that sets the client's mock location to the stored Location and reports the status
 * to this call through a status task.
 */
package app.ui;

import android.location.Location;
import android.os.RemoteException;

final class SetMockLocationCall extends LocationApiMethod {
    final Location location;

    SetMockLocationCall(FusedLocationProviderImpl impl, ApiClient client, Location location) {
        super(client);
        this.location = location;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).setMockLocation(this.location, FusedLocationProviderImpl.createStatusTask(this));
    }
}
