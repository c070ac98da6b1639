/*
 * Adapts a task-style API call into a feature-aware queued call. It takes the feature requirements
 * and the auto-resolve choice from the wrapped call, runs that call against the record's client,
 * and settles the shared task source on success or failure.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiCallRequest extends FeatureApiCall {
    private final TaskCompletionSource taskSource;
    private final TaskApiCall taskApiCall;
    private final ExceptionFactory exceptionFactory;

    public ApiCallRequest(int type, TaskApiCall taskApiCall, TaskCompletionSource taskSource, ExceptionFactory exceptionFactory) {
        super(type);
        this.taskSource = taskSource;
        this.taskApiCall = taskApiCall;
        this.exceptionFactory = exceptionFactory;

        // A type 2 call may not ask for missing features to be auto-resolved, so that pair is
        // rejected at construction. For example, type 2 with autoResolvesMissingFeatures true
        // throws, and type 3 with it true returns normally.
        if (!(type == 2 && taskApiCall.autoResolvesMissingFeatures())) {
            return;
        }

        throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }

    @Override
    public final void fail(Status status) {
        ExceptionFactory factory = exceptionFactory;
        // trySetException leaves a task that is already settled unchanged instead of throwing, so
        // a failure that comes after a result is dropped.
        taskSource.trySetException(factory.createException(status));
    }

    @Override
    public final void fail(Exception exception) {
        taskSource.trySetException(exception);
    }

    @Override
    public final void onCompletion(ConnectionRegistry connectionRegistry, boolean completed) {
        connectionRegistry.notifyTask(taskSource, completed);
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientRecord clientRecord) {
        return taskApiCall.getRequiredFeatures();
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientRecord clientRecord) {
        return taskApiCall.autoResolvesMissingFeatures();
    }

    @Override
    public final void execute(ApiClientRecord clientRecord) throws DeadObjectException {
        try {
            taskApiCall.execute(clientRecord.getClient(), taskSource);
        } catch (DeadObjectException e) {
            // A dead binder is rethrown so the caller can handle the lost connection. Other remote
            // errors become a Status failure, and runtime errors fail the task directly.
            throw e;
        } catch (RemoteException remoteException) {
            fail(ApiCallHandler.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            taskSource.trySetException(runtimeException);
        }
    }
}
