/*
 * Register step paired with RemoveListenerOp in DeviceOrientationClient: it hands the listener
 * holder, orientation request and task source to LocationClient.requestOrientationUpdates.
 * DeviceOrientationClient gives both steps the same holder, so the removal step reads the key of
 * this registration.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestDeviceOrientationOp implements RemoteCall {
    private final ApiCall apiCall;
    private final DeviceOrientationRequest request;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        LocationClient locationClient = (LocationClient) client;
        int i = DeviceOrientationClient.VERSION;
        locationClient.requestOrientationUpdates(this.apiCall, this.request, taskCompletionSource);
    }

    RequestDeviceOrientationOp(ApiCall apiCallWrapper, DeviceOrientationRequest deviceOrientationRequest) {
        this.apiCall = apiCallWrapper;
        this.request = deviceOrientationRequest;
    }
}
