/*
 * Runs a remote call on behalf of a FeatureApiCall and reports failures through the TaskSource
 * given at construction. Subclasses put the work in doExecute, and execute turns what it throws
 * into a failed task. Status failures are wrapped in an ApiException first.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

abstract class ApiMethodTask extends FeatureApiCall {
    /**
     * The task that receives the exception on any failure path below; subclasses use it to report
     * results from doExecute.
     */
    protected final TaskSource taskCompletionSource;

    public ApiMethodTask(int flags, TaskSource taskCompletionSource) {
        super(flags);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onFailure(Status status) {
        ApiException exception = new ApiException(status);
        this.taskCompletionSource.setException(exception);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.taskCompletionSource.setException(exception);
    }

    @Override
    public final void execute(ApiClientRecord record) throws DeadObjectException {
        try {
            this.doExecute(record);
        } catch (DeadObjectException exception) {
            // DeadObjectException is a RemoteException, so this catch has to come before the
            // general one. The task is failed, and the exception is also rethrown so the caller
            // learns the connection is gone.
            onFailure(ApiCallHandler.toStatus(exception));
            throw exception;
        } catch (RemoteException exception) {
            // Other remote errors are converted to a Status and only reported to the task, not
            // rethrown.
            this.onFailure(ApiCallHandler.toStatus(exception));
        } catch (RuntimeException exception) {
            // Runtime exceptions skip the Status conversion and go to the task unchanged.
            this.taskCompletionSource.setException(exception);
        }
    }

    @Override
    public void onReleased(ConnectionRegistry connectionRegistry, boolean flag) {
    }

    /**
     * Subclasses do the actual remote work here and may throw RemoteException; execute handles
     * that.
     */
    protected abstract void doExecute(ApiClientRecord record) throws RemoteException;
}
