/*
 * Links a finished task to a continuation that itself returns a Task, and completes taskImpl with
 * that second task's outcome. dispatch posts a ContinuationRunnable on the executor; that runnable
 * calls the continuation and registers this object as success, failure and cancel listener on the
 * Task it returns. The three listener methods copy that outcome into taskImpl, and the static
 * accessors let the runnable reach continuation and taskImpl.
 */
package app.ui;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

final class TaskChainImpl<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCallback {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl taskImpl;

    @Override
    public final void cancel() {
        // cancel is not supported here, so callers must not call it on a chain.
        throw new UnsupportedOperationException();
    }

    public TaskChainImpl(Executor executor, Continuation continuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskImpl = taskImpl;
    }

    @Override
    public final void dispatch(Task task) {
        ContinuationRunnable runnable = new ContinuationRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void onCanceled() {
        taskImpl.trySetCanceled();
    }

    @Override
    public final void onSuccess(TContinuationResult continuationResult) {
        taskImpl.setResult(continuationResult);
    }

    @Override
    public final void onFailure(Exception exception) {
        taskImpl.setException(exception);
    }

    static TaskImpl getTaskImpl(TaskChainImpl chainImpl) {
        return chainImpl.taskImpl;
    }

    static Continuation getContinuation(TaskChainImpl chainImpl) {
        return chainImpl.continuation;
    }

}
