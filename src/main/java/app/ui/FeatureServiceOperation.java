package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Registration step that delegates to the builder's register call. The features, enabled flag and
 * featureSetId go to ListenerRegistrar.
 */
final class FeatureServiceOperation extends ListenerRegistrar {
    final ListenerRegistration.Builder builder;

    FeatureServiceOperation(ListenerRegistration.Builder builder, ApiCall call, Feature[] features, boolean enabled, int featureSetId) {
        super(call, features, enabled, featureSetId);
        this.builder = builder;
    }

    @Override
    protected final void doRegister(ApiSpec.AnyClient client, TaskSource<Void> source) throws RemoteException {
        // The client and task source are passed through unchanged; a RemoteException propagates to
        // the caller.
        ListenerRegistration.Builder.getRegisterCall(this.builder).accept(client, source);
    }
}
