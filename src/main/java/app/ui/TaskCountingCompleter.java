/*
 * Combines the outcomes of totalCount tasks into one TaskImpl: each success, failure or cancel
 * callback bumps its counter under the lock and then checks the total. Since the sum grows by one
 * per call, taskImpl is completed at most once, on the call that brings the sum to totalCount;
 * with a totalCount of 0 it is never completed here.
 */
package app.ui;

import java.util.concurrent.ExecutionException;

final class TaskCountingCompleter<T> implements TaskCompletionListener<T> {
    private final int totalCount;
    private final TaskImpl taskImpl;
    private final Object lock = new Object();
    private int successCount;
    private int failureCount;
    private int canceledCount;
    private Exception exception;
    private boolean hasCanceled;

    public TaskCountingCompleter(int count, TaskImpl tasksImpl) {
        totalCount = count;
        taskImpl = tasksImpl;
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            ++canceledCount;
            hasCanceled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (lock) {
            ++successCount;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (lock) {
            ++failureCount;
            exception = exc;
            checkCompletion();
        }
    }

    // Completes the task once every underlying task has finished; failures win over cancellation.
    private final void checkCompletion() {
        int total = successCount + failureCount + canceledCount;
        if (total == totalCount) {
            if (exception != null) {
                // Example: with totalCount 3, a success, a cancel and a failure give "1 out of 3
                // underlying tasks failed", with the latest failure as the cause.
                taskImpl.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (hasCanceled) {
                taskImpl.trySetCanceled();
            } else {
                taskImpl.setResult(null);
            }
        }
    }
}
