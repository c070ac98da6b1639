/*
 * Static entry point for activity recognition: each getClient call, given an Activity or a
 * Context, returns a new ActivityRecognitionClientImpl, and two deprecated constants expose an API
 * handle and a legacy interface instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

public class ActivityRecognition {
    @Deprecated
    public static final ActivityRecognitionApi ACTIVITY_RECOGNITION_API = new FusedLocationApiImpl();
    @Deprecated
    public static final Api<Api.ApiOptions.NoOptions> API = ActivityRecognitionClientImpl.API;

    public static ActivityRecognitionClient getClient(Activity activity) {
        return new ActivityRecognitionClientImpl(activity);
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClientImpl(context);
    }

    private ActivityRecognition() {
    }
}
