/*
 * Queued call that removes updates delivered to a PendingIntent and reports the outcome to this
 * call through a status task; the third argument to removeIntentUpdates is null.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

final class RemoveIntentUpdatesCall extends LocationApiMethod {
    final PendingIntent pendingIntent;

    RemoveIntentUpdatesCall(FusedLocationProviderImpl impl, ApiClient client, PendingIntent pendingIntent) {
        super(client);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient) anyClient).removeIntentUpdates(this.pendingIntent, FusedLocationProviderImpl.createStatusTask(this), null);
    }
}
