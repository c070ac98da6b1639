package app.ui;

import java.util.ArrayDeque;
import java.util.Queue;
import com.google.android.gms.tasks.Task;

/** Allows enqueuing callbacks to receive a task, and for draining those callbacks in order. */
final class CallbackQueue {

  private final Object lock = new Object();

  private Queue callbacks; // guarded by lock

  private boolean draining; // guarded by lock

  public final void addCallback(TaskCallback callback) {
    synchronized (lock) {
      if (callbacks == null) {
        this.callbacks = new ArrayDeque<>();
      }
      callbacks.add(callback);
    }
  }

  public final void drain(Task task) {
    synchronized (lock) {
      // Null means nothing was ever added. A drain already in progress picks up new callbacks
      // itself.
      if (callbacks == null || draining) {
        return;
      }
      draining = true;
    }
    while (true) {
      TaskCallback callback;
      synchronized (lock) {
        callback = (TaskCallback) callbacks.poll();
        if (callback == null) {
          draining = false;
          return;
        }
      }
      // Runs outside the lock, so a callback may add callbacks or re-enter drain without deadlock.
      callback.dispatch(task);
    }
  }
}
