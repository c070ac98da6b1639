/*
 * Type 4 request that undoes a listener registration stored on the client record. It finds the
 * registration by its result callback and takes the features and the auto-resolve flag from it. On
 * execution it removes the registration, runs its unregister call and cleans it up.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultRequest extends ApiMethodTask {
    public final ApiCall.ApiCallResultCallback resultCallback;

    public ResultRequest(ApiCall.ApiCallResultCallback resultCallback, TaskCompletionSource taskCompletionSource) {
        super(4, taskCompletionSource);
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onCompletion(ConnectionRegistry connectionRegistry, boolean completed) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientRecord clientRecord) {
        RegistrationHolder holder = (RegistrationHolder) clientRecord.getRegistrations().get(resultCallback);
        if (holder == null) {
            // A missing registration gives null features, and shouldAutoResolve then returns
            // false.
            return null;
        }

        return holder.registration.getFeatures();
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientRecord clientRecord) {
        RegistrationHolder holder = (RegistrationHolder) clientRecord.getRegistrations().get(resultCallback);
        boolean shouldAutoResolve = holder != null && holder.registration.shouldAutoResolve();
        return shouldAutoResolve;
    }

    @Override
    public final void doExecute(ApiClientRecord clientRecord) throws RemoteException {
        // The holder is removed rather than only read, so it is detached from the record before
        // unregistering, and a second request for the same callback finds nothing.
        RegistrationHolder holder = (RegistrationHolder) clientRecord.getRegistrations().remove(resultCallback);

        if (holder != null) {
            Api.Client client = clientRecord.getClient();
            TaskCompletionSource taskSource = this.taskSource;
            holder.unregister.execute(client, taskSource);
            // Cleanup runs only after the unregister call returns; if that call throws, cleanup is
            // skipped but the holder is already gone from the record.
            holder.registration.cleanup();
            return;
        }

        // With no registration found, the task completes with false instead of failing.
        taskSource.trySetResult(false);
    }
}
