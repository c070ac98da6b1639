/*
 * Runs an OnFailureListener on a given executor once a task has failed, and lets cancel drop the
 * listener at any time. The lock and listener are exposed through static accessors for
 * FailureRunnable.
 */
package app.ui;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/** A callback that dispatches a listener when the task fails on the specified executor. */
final class FailureDispatcher implements TaskCallback {

  private final Object lock = new Object();

  private final Executor executor;

  @Nullable // guarded by lock
  private OnFailureListener listener;

  public FailureDispatcher(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void dispatch(Task task) {
    // Successful and canceled tasks are skipped, so only failed tasks reach the listener.
    if (task.isSuccessful() || task.isCanceled()) {
      return;
    }

    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    // Between this check and the runnable running, cancel may clear the listener, so
    // FailureRunnable checks it again under the same lock.
    executor.execute(new FailureRunnable(this, task));
  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }

  static Object getLock(FailureDispatcher dispatcher) {
    return dispatcher.lock;
  }

  static OnFailureListener getListener(FailureDispatcher dispatcher) {
    return dispatcher.listener;
  }
}
