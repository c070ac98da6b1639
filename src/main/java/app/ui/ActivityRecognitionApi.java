/*
 * Declares deprecated activity-update requests that deliver results to a PendingIntent and return
 * a PendingResult of Status.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

@Deprecated
public interface ActivityRecognitionApi {
    PendingResult<Status> requestActivityUpdates(ApiClient googleApiClient, PendingIntent pendingIntent);

    PendingResult<Status> requestActivityUpdatesWithInterval(ApiClient googleApiClient, long interval, PendingIntent pendingIntent);
}
