/*
 * Feeds a finished task's result to a ContinuationForwarder's continuation and routes the outcome
 * back to the forwarder. The continuation returns a Task. Errors and cancellation before that
 * point go straight to onFailure or onCanceled, while a returned task gets the forwarder as its
 * success, failure and cancel listener on TaskExecutors.executor.
 */
package app.ui;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

final class TaskContinuationRunnable implements Runnable {
    final ContinuationForwarder forwarder;
    final Task task;

    TaskContinuationRunnable(ContinuationForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task newTask;
        try {
            // getResult runs inside the try, so an error or CancellationException it throws takes
            // the same route as one thrown by the continuation.
            newTask = ContinuationForwarder.getContinuation(forwarder).then(task.getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                forwarder.onFailure((Exception) e.getCause());
                return;
            }

            forwarder.onFailure(e);
            return;
        } catch (CancellationException e) {
            forwarder.onCanceled();
            return;
        } catch (Exception e) {
            forwarder.onFailure(e);
            return;
        }

        // A null task has no outcome to wait for, so it is reported as a failure.
        if (newTask == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        ContinuationForwarder successListener = forwarder;
        newTask.addOnSuccessListener(TaskExecutors.executor, (OnSuccessListener) successListener);
        ContinuationForwarder failureListener = forwarder;
        newTask.addOnFailureListener(TaskExecutors.executor, failureListener);
        ContinuationForwarder canceledListener = forwarder;
        newTask.addOnCanceledListener(TaskExecutors.executor, (OnCanceledListener) canceledListener);
    }
}
