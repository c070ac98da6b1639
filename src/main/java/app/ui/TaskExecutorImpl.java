/*
 * Connects a finished task to a continuation that returns a plain value. dispatch posts a
 * TaskCompletionRunnable on the executor, which runs the continuation and completes taskImpl with
 * its result, its error or a cancellation. The static accessors let that runnable reach
 * continuation and taskImpl, and cancel is not supported and always throws.
 */
package app.ui;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

final class TaskExecutorImpl implements TaskCallback {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl taskImpl;

    @Override
    public final void dispatch(Task task) {
        TaskCompletionRunnable runnable = new TaskCompletionRunnable(this, task);
        executor.execute(runnable);
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    public TaskExecutorImpl(Executor executor, Continuation continuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskImpl = taskImpl;
    }

    static TaskImpl getTaskImpl(TaskExecutorImpl taskExecutor) {
        return taskExecutor.taskImpl;
    }

    static Continuation getContinuation(TaskExecutorImpl taskExecutor) {
        return taskExecutor.continuation;
    }
}
