/*
 * PendingResult-style removal of geofences by id for GeofencingApiImpl: it creates its own task
 * source, attaches a StatusCompletionListener that reports the task's outcome as this operation's
 * Status, and passes zzem.zza of the ids with that source to LocationClient.removeGeofences.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzem;

import java.util.List;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveGeofencesByIdsOp extends StatusResultAdapter {
    final List<String> ids;

    RemoveGeofencesByIdsOp(GeofencingApiImpl geofencingApiImpl, ApiClient apiClient, List<String> list) {
        super(apiClient);
        this.ids = list;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        List<String> geofenceIds = this.ids;
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<Void>();
        taskCompletionSource.getTask().addOnCompleteListener(new StatusCompletionListener(this));
        ((LocationClient) anyClient).removeGeofences(zzem.zza(geofenceIds), (TaskCompletionSource) taskCompletionSource);
    }
}
