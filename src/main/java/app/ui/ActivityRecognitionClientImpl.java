package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zza;
import com.google.android.gms.location.zzb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task-based activity recognition client ("ActivityRecognition.API"); every call runs on the
 * LocationClient that ClientFactory builds. Written from its callers and the interface it
 * implements.
 */
public final class ActivityRecognitionClientImpl extends ApiClient2<Api.ApiOptions.NoOptions> implements ActivityRecognitionClient {
    private static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("ActivityRecognition.API", new ClientFactory(), CLIENT_KEY);

    public ActivityRecognitionClientImpl(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public ActivityRecognitionClientImpl(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    private Task<Void> write(RemoteCall call, int methodKey) {
        return doWrite(TaskApiCall.<Api.AnyClient, Void>builder().setExecution(call).setMethodKey(methodKey).build());
    }

    @Override
    public final Task<Void> removeActivityUpdates(PendingIntent pendingIntent) {
        return write(new RemoveLocationUpdatesCall(pendingIntent), 2402);
    }

    @Override
    public final Task<Void> requestActivityUpdates(PendingIntent pendingIntent) {
        // RequestUpdatesCall removes the transition updates registered with this intent.
        return write(new RequestUpdatesCall(pendingIntent), 2406);
    }

    @Override
    public final Task<Void> removeSleepSegmentUpdates(PendingIntent pendingIntent) {
        return write(new RemoveUpdatesWithCheckCall(pendingIntent), 2411);
    }

    @Override
    public final Task<Void> requestActivityTransitionUpdates(final ActivityTransitionRequest activityTransitionRequest, final PendingIntent pendingIntent) {
        return write(new RemoteCall() {
            @Override
            public void accept(Object client, Object callback) throws RemoteException {
                ((LocationClient) client).getService().requestActivityTransitionUpdates(activityTransitionRequest, pendingIntent,
                        new StatusCallback4(ActivityRecognitionClientImpl.this, (TaskCompletionSource) callback));
            }
        }, 2405);
    }

    @Override
    public final Task<Void> requestActivityUpdatesWithInterval(long interval, final PendingIntent pendingIntent) {
        final zzb request = new zza().zza(interval).zzb().zza(getContextAttributionTag());
        return write(new RemoteCall() {
            @Override
            public void accept(Object client, Object callback) throws RemoteException {
                ((LocationClient) client).getService().requestActivityUpdates(request, pendingIntent,
                        new StatusCallback4(ActivityRecognitionClientImpl.this, (TaskCompletionSource) callback));
            }
        }, 2401);
    }

    @Override
    public final Task<Void> requestSleepSegmentUpdates(PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest) {
        return write(new SleepSegmentUpdatesCall(this, pendingIntent, sleepSegmentRequest), 2410);
    }
}
