/*
 * Geofencing in the older ApiClient and PendingResult style: each method packs its arguments and
 * the ApiClient into an operation object, either AddGeofencesWithIntentOp or one of the two
 * removal operations, and returns a PendingResult that completes with a Status.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

/**
 * Legacy PendingResult geofencing API. Every call is passed to apiClient.doWrite.
 */
public final class GeofencingApiImpl implements GeofencingApi {
    @Override
    public final PendingResult<Status> addGeofences(ApiClient apiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        return apiClient.doWrite(new AddGeofencesWithIntentOp(this, apiClient, geofencingRequest, pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeGeofences(ApiClient apiClient, PendingIntent pendingIntent) {
        return apiClient.doWrite(new RemoveGeofencesWithCallbackOp(this, apiClient, pendingIntent));
    }

    @Override
    @Deprecated
    public final PendingResult<Status> addGeofencesLegacy(ApiClient apiClient, List<Geofence> list, PendingIntent pendingIntent) {
        // The legacy list form is turned into a GeofencingRequest and then takes the same path as
        // addGeofences; every list passed here gets the fixed initial trigger value 5.
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(list);
        builder.setInitialTrigger(5);
        return apiClient.doWrite(new AddGeofencesWithIntentOp(this, apiClient, builder.build(), pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeGeofences(ApiClient apiClient, List<String> list) {
        return apiClient.doWrite(new RemoveGeofencesByIdsOp(this, apiClient, list));
    }
}
