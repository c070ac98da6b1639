/*
 * Routes every finished task, whatever its outcome, to an OnCompleteListener through a
 * CompleteListenerRunnable run on the given executor. dispatch skips posting once cancel() has set
 * the listener to null under the lock. The runnable re-reads the listener under that same lock
 * before calling it, so a cancel() that races with a pending run still stops the call.
 */
package app.ui;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class CompleteListenerExecutor implements TaskCallback {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private OnCompleteListener listener;

    public CompleteListenerExecutor(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new CompleteListenerRunnable(this, task));
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    static Object getLock(CompleteListenerExecutor executor) {
        return executor.lock;
    }

    static OnCompleteListener getListener(CompleteListenerExecutor executor) {
        return executor.listener;
    }
}
