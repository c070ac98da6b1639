/*
 * Runs on the dispatcher's executor and calls the failure listener with the task's exception,
 * unless the listener was cleared by cancel.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

final class FailureRunnable implements Runnable {
  final FailureDispatcher dispatcher;
  final Task task;

  FailureRunnable(FailureDispatcher dispatcher, Task task) {
    this.dispatcher = dispatcher;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (FailureDispatcher.getLock(dispatcher)) {
      if (FailureDispatcher.getListener(dispatcher) != null) {
        // checkNotNull throws if the task holds no exception; FailureDispatcher only schedules
        // this runnable for failed tasks.
        FailureDispatcher.getListener(dispatcher).onFailure(Preconditions.checkNotNull(this.task.getException()));
      }
    }
  }
}
