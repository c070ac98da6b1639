/*
 * Runs a TaskChainImpl's continuation on a finished task and ties the chain's TaskImpl to the Task
 * that the continuation returns. An error thrown by the continuation fails the TaskImpl at once.
 * Otherwise the chain itself is registered as success, failure and cancel listener on the returned
 * task, so the TaskImpl ends the same way that task does.
 */
package app.ui;

import com.google.android.gms.tasks.RuntimeExecutionException;
import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

final class ContinuationRunnable implements Runnable {
    final TaskChainImpl chain;
    final Task task;

    ContinuationRunnable(TaskChainImpl chain, Task task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public final void run() {
        Task newTask;
        try {
            newTask = (Task) TaskChainImpl.getContinuation(chain).then(task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                TaskChainImpl.getTaskImpl(chain).setException((Exception) e.getCause());
                return;
            }

            TaskChainImpl.getTaskImpl(chain).setException(e);
            return;
        } catch (Exception e) {
            TaskChainImpl.getTaskImpl(chain).setException(e);
            return;
        }

        if (newTask == null) {
            chain.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        TaskChainImpl successListener = chain;
        newTask.addOnSuccessListener(TaskExecutors.executor, (OnSuccessListener) successListener);
        TaskChainImpl failureListener = chain;
        newTask.addOnFailureListener(TaskExecutors.executor, failureListener);
        TaskChainImpl canceledListener = chain;
        newTask.addOnCanceledListener(TaskExecutors.executor, (OnCanceledListener) canceledListener);
    }
}
