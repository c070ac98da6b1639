/*
 * Carries one finished task to a CompleteListenerExecutor's listener on that executor.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

final class CompleteListenerRunnable implements Runnable {
    final CompleteListenerExecutor executor;
    final Task task;

    CompleteListenerRunnable(CompleteListenerExecutor executor, Task task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener may be null by now if cancel() ran after dispatch; the check and the call
        // both happen under the executor's lock.
        synchronized (CompleteListenerExecutor.getLock(executor)) {
            CompleteListenerExecutor exec = executor;
            if (CompleteListenerExecutor.getListener(exec) != null) {
                CompleteListenerExecutor.getListener(exec).onComplete(task);
            }

        }
    }
}
