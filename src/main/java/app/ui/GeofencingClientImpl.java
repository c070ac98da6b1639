/*
 * Task-based geofencing client on ApiClient2 with the location API and no options. Each public
 * method wraps a RemoteCall holding its arguments in a TaskApiCall with a method key and submits
 * it through doWrite; the RemoteCall later forwards to LocationClient with the task source behind
 * the returned Task.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.GeofencingRequest;

import java.util.List;
import com.google.android.gms.tasks.Task;

public final class GeofencingClientImpl extends ApiClient2<Api.ApiOptions.NoOptions> implements GeofencingClient2 {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public GeofencingClientImpl(Activity activity) {
        super(activity, LocationApis.API, Api.ApiOptions.NO_OPTIONS,
                ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public GeofencingClientImpl(Context context) {
        super(context, LocationApis.API, Api.ApiOptions.NO_OPTIONS,
                ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        return doWrite(TaskApiCall.<Api.AnyClient, Void>builder()
                .setExecution(new AddGeofencesOp(geofencingRequest, pendingIntent))
                .setMethodKey(2424)
                .build());
    }

    @Override
    public final Task<Void> removeGeofences(PendingIntent pendingIntent) {
        // Both removal overloads use method key 2425; only the RemoteCall differs, one removing by
        // PendingIntent, the other by geofence ids.
        return doWrite(TaskApiCall.<Api.AnyClient, Void>builder()
                .setExecution(new RemoveGeofencesByIntentOp(pendingIntent))
                .setMethodKey(2425)
                .build());
    }

    @Override
    public final Task<Void> removeGeofences(List<String> list) {
        return doWrite(TaskApiCall.<Api.AnyClient, Void>builder()
                .setExecution(new RemoveGeofencesByIdsAsyncOp(list))
                .setMethodKey(2425)
                .build());
    }
}
