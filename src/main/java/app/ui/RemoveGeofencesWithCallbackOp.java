/*
 * PendingResult-style removal by PendingIntent for GeofencingApiImpl. It builds a private task
 * source whose completion StatusCompletionListener turns into this operation's Status result, then
 * sends zzem.zzb of the stored intent with that source to LocationClient.removeGeofences, issuing
 * the same call as RemoveGeofencesByIntentOp but reporting through Status.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesWithCallbackOp extends StatusResultAdapter {
    final PendingIntent intent;

    RemoveGeofencesWithCallbackOp(GeofencingApiImpl geofencingApiImpl, ApiClient apiClient, PendingIntent pendingIntent) {
        super(apiClient);
        this.intent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        PendingIntent pendingIntent = this.intent;
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<Void>();
        taskCompletionSource.getTask().addOnCompleteListener(new StatusCompletionListener(this));
        ((LocationClient) anyClient).removeGeofences(zzem.zzb(pendingIntent), (TaskCompletionSource) taskCompletionSource);
    }
}
