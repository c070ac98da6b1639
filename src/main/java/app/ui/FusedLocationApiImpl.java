/*
 * Activity recognition entry points: each method wraps its arguments in a call object and enqueues
 * it on the given client, returning that pending result. Neither method talks to the service
 * directly.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public final class FusedLocationApiImpl implements ActivityRecognitionApi {
    @Override
    public final PendingResult<Status> requestActivityUpdates(ApiClient client, PendingIntent callbackIntent) {
        return client.enqueue(new PendingIntentRemoveCallback(this, client, callbackIntent));
    }

    @Override
    public final PendingResult<Status> requestActivityUpdatesWithInterval(ApiClient client, long detectionIntervalMillis, PendingIntent callbackIntent) {
        return client.enqueue(new ActivityDetectionRequest(this, client, detectionIntervalMillis, callbackIntent));
    }
}
