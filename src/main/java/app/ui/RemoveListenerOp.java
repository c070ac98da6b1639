/*
 * Unregister step for device orientation listeners: it reads the listener key from the shared
 * holder and asks LocationClient to remove orientation updates for that key with the given task
 * source.
 */
package app.ui;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

final class RemoveListenerOp implements RemoteCall {
    private final ApiCall apiCall;

    @Override
    public final void accept(Object client, Object onResult) throws RemoteException {
        TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) onResult;
        LocationClient locationClient = (LocationClient) client;
        int i = DeviceOrientationClient.VERSION;
        ApiCall.ApiCallResultCallback callbackKey = this.apiCall.getListenerKey();
        // When the holder has no key, no removal request is sent.
        if (callbackKey != null) {
            locationClient.removeOrientationUpdates(callbackKey, taskCompletionSource);
        }
    }

    RemoveListenerOp(ApiCall apiCall) {
        this.apiCall = apiCall;
    }
}
