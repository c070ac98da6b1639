/*
 * Listener registration that can run as a RemoteCall and be managed as a MapController. It keeps
 * one current ApiCall holder and a notify flag under its own lock. accept takes the holder's key
 * and flag, clears the holder and passes them to the supplied ListenerOperation, while unregister
 * switches the flag off and asks ApiClient2 to unregister the key.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

final class ListenerRegistration2 implements RemoteCall, MapController {
    final ApiClient2 services;
    private boolean notifyEnabled;
    private ApiCall apiCall;
    private final ListenerOperation operation;

    @Override
    public final void updateHolder(ApiCall apiCall) {
        synchronized (this) {
            if (this.apiCall == apiCall) {
                return;
            }
            // The old holder is cleared before it is replaced; passing the current holder again
            // returns early, so it is not cleared.
            this.apiCall.clear();
            this.apiCall = apiCall;
        }
    }

    @Override
    public final void unregister() {
        ApiCall.ApiCallResultCallback callbackKey = null;
        synchronized (this) {
            this.notifyEnabled = false;
            callbackKey = this.apiCall.getListenerKey();
        }
        // The service call runs outside the synchronized block, so this object's monitor is not
        // held during it.
        if (callbackKey != null) {
            this.services.unregisterListener(callbackKey, 2441);
        }
    }

    @Override
    public final void accept(Object client, Object onSuccess) throws RemoteException {
        LocationClient locationClient = (LocationClient) client;
        TaskCompletionSource<Boolean> taskCompletionSource = (TaskCompletionSource) onSuccess;
        ApiCall.ApiCallResultCallback callbackKey;
        boolean enabled;
        synchronized (this) {
            callbackKey = this.apiCall.getListenerKey();
            enabled = this.notifyEnabled;
            this.apiCall.clear();
        }
        // No key means nothing to deliver, so the Boolean task completes with false.
        if (callbackKey == null) {
            taskCompletionSource.setResult(false);
        } else {
            this.operation.deliver(locationClient, callbackKey, enabled, taskCompletionSource);
        }
    }

    @Override
    public final ApiCall getHolder() {
        synchronized (this) {
            return this.apiCall;
        }
    }

    ListenerRegistration2(ApiClient2 services, ApiCall apiCall, ListenerOperation operation) {
        this.services = services;
        this.notifyEnabled = true;
        this.apiCall = apiCall;
        this.operation = operation;
    }
}
