/*
 * Task-based client for device orientation updates, built on ApiClient2 with the location API and
 * no options. Registration builds one listener holder from the callback and executor, pairs a
 * request operation and a removal operation around it, and hands both to registerListener. Removal
 * rebuilds the listener key from the same callback and listener type string and passes it to
 * unregisterListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public final class DeviceOrientationClient extends ApiClient2<Api.ApiOptions.NoOptions> implements DeviceOrientationClient2 {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public DeviceOrientationClient(Activity activity) {
        super(activity, LocationApis.API, Api.ApiOptions.NO_OPTIONS,
                ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public DeviceOrientationClient(Context context) {
        super(context, LocationApis.API, Api.ApiOptions.NO_OPTIONS,
                ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    @Override
    protected final String getApiFallbackAttributionTag(Context context) {
        // Returning null supplies no fallback attribution tag, whichever constructor was used.
        return null;
    }

    @Override
    public final Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest deviceOrientationRequest, Executor executor, DeviceOrientationCallback deviceOrientationCallback) {
        // The listener type string must match the one used in removeDeviceOrientationUpdates, or removal
        // will not find the registration.
        ApiCall apiCallWrapper = ListenerUtil.createListenerHolder(deviceOrientationCallback, executor, "DeviceOrientationListener");
        RequestDeviceOrientationOp requestDeviceOrientationOp = new RequestDeviceOrientationOp(apiCallWrapper, deviceOrientationRequest);
        // Both operations share apiCallWrapper, so the removal operation reads the listener key
        // from the same holder the request registered.
        RemoveListenerOp removeListenerOp = new RemoveListenerOp(apiCallWrapper);
        return registerListener(ListenerRegistration.builder()
                .setRegisterFunction(requestDeviceOrientationOp)
                .setUnregisterFunction(removeListenerOp)
                .setHolder(apiCallWrapper)
                .setMethodKey(2434)
                .build());
    }

    @Override
    public final Task<Void> removeDeviceOrientationUpdates(DeviceOrientationCallback deviceOrientationCallback) {
        // Runnable::run runs the continuation on whichever thread completes the unregister task;
        // NullResultContinuation never reads that task, so the returned Task succeeds with null
        // even when unregistering failed.
        return unregisterListener(ListenerUtil.createListenerKey(deviceOrientationCallback, "DeviceOrientationListener"), 2440)
                .continueWith(Runnable::run, NullResultContinuation.INSTANCE);
    }
}
