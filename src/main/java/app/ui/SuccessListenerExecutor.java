/*
 * Registers an OnSuccessListener against a task. dispatch ignores tasks that did not succeed and
 * otherwise posts a SuccessRunnable to the given executor. cancel() clears the listener under the
 * lock, and dispatch stops posting once the listener is null; the static accessors expose the lock
 * and the listener to the runnable.
 */
package app.ui;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

final class SuccessListenerExecutor implements TaskCallback {
    private final Object lock;
    private final Executor executor;
    @Nullable
    private OnSuccessListener listener;

    public SuccessListenerExecutor(Executor executor, OnSuccessListener listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void dispatch(Task task) {
        if (task.isSuccessful()) {
            // The lock is released before posting, so a cancel() can still land after this check.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            executor.execute(new SuccessRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    static Object getLock(SuccessListenerExecutor listenerExecutor) {
        return listenerExecutor.lock;
    }

    static OnSuccessListener getListener(SuccessListenerExecutor listenerExecutor) {
        return listenerExecutor.listener;
    }
}
