/*
 * Implements a CancellationToken on top of a private TaskImpl. Requesting cancellation completes
 * that task with a null result, and isCancellationRequested reports whether the task has
 * completed.
 */
package app.ui;

import com.google.android.gms.tasks.OnTokenCanceledListener;

import com.google.android.gms.tasks.CancellationToken;

final class TaskCompletionSourceImpl extends CancellationToken {
    private final TaskImpl taskImpl = new TaskImpl<>();

    @Override
    public final boolean isCancellationRequested() {
        return taskImpl.isComplete();
    }

    @Override
    public final CancellationToken onCanceledRequested(OnTokenCanceledListener handler) {
        CancellationHandlerAdapter adapter = new CancellationHandlerAdapter(this, handler);
        // Handlers are registered as success listeners of taskImpl (cancel completes it) and run on
        // cancelExecutor.
        taskImpl.addOnSuccessListener(TaskExecutors.cancelExecutor, adapter);
        // Returns this token so that registrations can be chained.
        return this;
    }

    public final void cancel() {
        taskImpl.trySetResult(null);
    }
}
