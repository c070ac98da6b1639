package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

/**
 * Task-based call whose execution is delegated to the builder's call. The features and flags go to
 * TaskCall.
 */
final class ClientFeatureOperation extends TaskCall {
    final TaskCall.Builder builder;

    ClientFeatureOperation(TaskCall.Builder builder, Feature[] features, boolean enabled, int featureSetId) {
        super(features, enabled, featureSetId);
        this.builder = builder;
    }

    @Override
    protected final void doExecute(ApiSpec.AnyClient client, TaskSource taskCompletionSource) throws RemoteException {
        // The task source is handed to the builder's call, which is responsible for completing it.
        TaskCall.Builder.getCall(this.builder).accept(client, taskCompletionSource);
    }
}
