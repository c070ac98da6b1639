/*
 * Runs on the dispatcher's executor and passes the task's result to the success listener, if the
 * listener is still set.
 */
package app.ui;

import com.google.android.gms.tasks.Task;

final class SuccessRunnable implements Runnable {
  final SuccessListenerExecutor dispatcher;
  final Task task;

  SuccessRunnable(SuccessListenerExecutor dispatcher, Task task) {
    this.dispatcher = dispatcher;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (SuccessListenerExecutor.getLock(this.dispatcher)) {
      if (SuccessListenerExecutor.getListener(this.dispatcher) != null) {
        // getResult throws if the task is incomplete, canceled or failed, so this must only run
        // for a successful task.
        SuccessListenerExecutor.getListener(this.dispatcher).onSuccess(this.task.getResult());
      }
    }
  }
}
