package app.ui;

import android.os.RemoteException;

/**
 * Unregistration step that delegates to the builder's unregister call, passing the result callback
 * to Unregistrar.
 */
final class FeatureRequestOperation extends Unregistrar {
    final ListenerRegistration.Builder builder;

    FeatureRequestOperation(ListenerRegistration.Builder builder, ApiCall.ResultCallback callback) {
        super(callback);
        this.builder = builder;
    }

    @Override
    protected final void doUnregister(ApiSpec.AnyClient client, TaskSource<Boolean> source) throws RemoteException {
        ListenerRegistration.Builder.getUnregisterCall(this.builder).accept(client, source);
    }
}
