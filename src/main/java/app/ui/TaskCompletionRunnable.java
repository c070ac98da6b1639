/*
 * Runs a TaskExecutorImpl's continuation on a finished task and completes its TaskImpl with the
 * returned value or the thrown error. A canceled task cancels the TaskImpl without running the
 * continuation.
 */
package app.ui;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class TaskCompletionRunnable implements Runnable {
    final TaskExecutorImpl taskExecutor;
    final Task task;

    TaskCompletionRunnable(TaskExecutorImpl executor, Task task) {
        this.taskExecutor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCanceled()) {
            TaskExecutorImpl.getTaskImpl(taskExecutor).trySetCanceled();
            return;
        }
        Object result;
        try {
            result = TaskExecutorImpl.getContinuation(taskExecutor).then(task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                TaskExecutorImpl.getTaskImpl(taskExecutor).setException((Exception) e.getCause());
                return;
            }

            TaskExecutorImpl.getTaskImpl(taskExecutor).setException(e);
            return;
        } catch (Exception e) {
            TaskExecutorImpl.getTaskImpl(taskExecutor).setException(e);
            return;
        }

        TaskExecutorImpl.getTaskImpl(taskExecutor).setResult(result);
    }
}
