/*
 * Task-based removal of the geofences tied to a PendingIntent, used by GeofencingClientImpl: the
 * value zzem.zzb returns for the stored intent is passed, with the caller's task source, to
 * LocationClient.removeGeofences.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesByIntentOp implements RemoteCall {
    private final PendingIntent intent;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        LocationClient locationClient = (LocationClient) client;
        int i = GeofencingClientImpl.VERSION;
        locationClient.removeGeofences(zzem.zzb(this.intent), (TaskCompletionSource) taskCompletionSource);
    }

    RemoveGeofencesByIntentOp(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }
}
