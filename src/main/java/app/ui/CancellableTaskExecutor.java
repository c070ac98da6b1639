/*
 * Registers an OnCanceledListener against a task. dispatch reacts only to canceled tasks and posts
 * a CancelListenerRunnable to the given executor, which calls the listener. cancel() drops the
 * listener under the shared lock, and the static accessors let the runnable read the lock and the
 * listener. A cancel() that lands between dispatch and the runnable still suppresses the call,
 * because the runnable checks the listener again.
 */
package app.ui;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

final class CancellableTaskExecutor implements TaskCallback {
    private final Object lock;
    private final Executor executor;
    @Nullable
    private OnCanceledListener listener;

    public CancellableTaskExecutor(Executor executor, OnCanceledListener listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task task) {
        if (task.isCanceled()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new CancelListenerRunnable(this));
        }
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    static Object getLock(CancellableTaskExecutor taskExecutor) {
        return taskExecutor.lock;
    }

    static OnCanceledListener getListener(CancellableTaskExecutor taskExecutor) {
        return taskExecutor.listener;
    }
}
