/*
 * Registers orientation updates by passing the stored listener holder, the orientation request and
 * the framework's task source to LocationClient.requestOrientationUpdates. It issues the same call
 * as RequestDeviceOrientationOp, and its holder decides which listener later receives the updates.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestDeviceOrientationWithListenerOp implements RemoteCall {
    private final ApiCall apiCall;
    private final DeviceOrientationRequest request;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        LocationClient locationClient = (LocationClient) client;
        Api api = LocationApis.API;
        locationClient.requestOrientationUpdates(this.apiCall, this.request, (TaskCompletionSource) taskCompletionSource);
    }

    RequestDeviceOrientationWithListenerOp(ApiCall listenerApiCall, DeviceOrientationRequest request) {
        this.apiCall = listenerApiCall;
        this.request = request;
    }
}
