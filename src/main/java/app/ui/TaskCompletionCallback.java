/*
 * Bridges API result delivery into a TaskCompletionSource. A delivered result is treated as a
 * Status and handed to TaskUtils.setResult, while a failure status becomes an ApiException on the
 * task.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskCompletionCallback implements ApiMethods.ResultDelivery {
    private final TaskCompletionSource mTaskSource;

    public TaskCompletionCallback(TaskCompletionSource source) {
        Preconditions.checkNotNull(source);
        this.mTaskSource = source;
    }

    @Override
    public final void setResult(Object result) {
        TaskCompletionSource source = this.mTaskSource;
        // A result that is not a Status fails this cast with ClassCastException.
        Status status = (Status) result;
        TaskUtils.setResult(status, null, source);
    }

    @Override
    public final void setFailedResult(Status status) {
        // A null failure status is ignored, leaving the task unchanged.
        if (status == null) {
            return;
        }
        this.mTaskSource.setException(new ApiException(status));
    }
}
