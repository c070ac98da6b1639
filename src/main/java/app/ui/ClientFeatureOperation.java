package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task-based call whose execution is delegated to the builder's call. The features and flags go to
 * TaskApiCall.
 */
final class ClientFeatureOperation extends TaskApiCall {
    final TaskApiCall.Builder builder;

    ClientFeatureOperation(TaskApiCall.Builder builder, Feature[] features, boolean enabled, int featureSetId) {
        super(features, enabled, featureSetId);
        this.builder = builder;
    }

    @Override
    protected final void execute(Api.AnyClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // The task source is handed to the builder's call, which is responsible for completing it.
        TaskApiCall.Builder.getExecution(this.builder).accept(client, taskCompletionSource);
    }
}
