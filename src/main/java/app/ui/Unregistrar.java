/*
 * Base for removing a registered listener. It stores the listener key given at construction, and
 * subclasses implement unregisterListener, which completes a TaskCompletionSource with a Boolean.
 */
package app.ui;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class Unregistrar<A extends Api.AnyClient, L> {
    private final ApiCall.ApiCallResultCallback listenerKey;

    protected Unregistrar(ApiCall.ApiCallResultCallback<L> listenerKey) {
        this.listenerKey = listenerKey;
    }

    protected abstract void unregisterListener(A client, TaskCompletionSource<Boolean> taskCompletionSource) throws RemoteException;

    public ApiCall.ApiCallResultCallback<L> getListenerKey() {
        return this.listenerKey;
    }
}
