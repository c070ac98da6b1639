/*
 * Task-based contract for requesting and removing activity, activity-transition and sleep-segment
 * updates, each delivered to a PendingIntent; it extends ApiOwner with NoOptions, so clients take
 * no API options.
 */
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.Task;

public interface ActivityRecognitionClient extends ApiOwner<Api.ApiOptions.NoOptions> {
    Task<Void> removeActivityUpdates(PendingIntent pendingIntent);

    Task<Void> requestActivityUpdates(PendingIntent pendingIntent);

    Task<Void> removeSleepSegmentUpdates(PendingIntent pendingIntent);

    Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent);

    Task<Void> requestActivityUpdatesWithInterval(long interval, PendingIntent pendingIntent);

    /**
     * Unlike the transition request, the PendingIntent comes first here and the request second.
     */
    Task<Void> requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest);
}
