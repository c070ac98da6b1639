/*
 * Calls a CancellableTaskExecutor's cancel listener from the Executor that object was given,
 * provided the listener is still registered.
 */
package app.ui;

final class CancelListenerRunnable implements Runnable {
    final CancellableTaskExecutor taskExecutor;

    CancelListenerRunnable(CancellableTaskExecutor executor) {
        taskExecutor = executor;
    }

    @Override
    public final void run() {
        // The listener is read and called under the same lock that cancel() takes, so cancel()
        // cannot clear it partway through a call.
        synchronized (CancellableTaskExecutor.getLock(taskExecutor)) {
            CancellableTaskExecutor executor = taskExecutor;
            if (CancellableTaskExecutor.getListener(executor) != null) {
                CancellableTaskExecutor.getListener(executor).onCanceled();
            }
        }
    }
}
