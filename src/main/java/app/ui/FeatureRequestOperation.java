/*
 * Unregistrar whose unregisterListener passes the client and TaskCompletionSource to the
 * unregister function held by a ListenerRegistration.Builder. The result callback is handed to the
 * base class.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class FeatureRequestOperation extends Unregistrar {
    final ListenerRegistration.Builder builder;

    FeatureRequestOperation(ListenerRegistration.Builder builder, ApiCall.ApiCallResultCallback callback) {
        super(callback);
        this.builder = builder;
    }

    @Override
    protected final void unregisterListener(Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        // The function is fetched from the builder on each call, not copied at construction.
        ListenerRegistration.Builder.getUnregisterFunction(this.builder).accept(client, source);
    }
}
