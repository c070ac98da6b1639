/*
 * Task-based removal of geofences by id, used by GeofencingClientImpl.removeGeofences(List): the
 * value zzem.zza returns for the stored id list is passed, with the caller's task source, to
 * LocationClient.removeGeofences.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzem;

import java.util.List;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesByIdsAsyncOp implements RemoteCall {
    private final List<String> ids;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        LocationClient locationClient = (LocationClient) client;
        int i = GeofencingClientImpl.VERSION;
        locationClient.removeGeofences(zzem.zza(this.ids), (TaskCompletionSource) taskCompletionSource);
    }

    RemoveGeofencesByIdsAsyncOp(List<String> list) {
        this.ids = list;
    }
}
