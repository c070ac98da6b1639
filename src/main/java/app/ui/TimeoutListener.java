/*
 * Forwards the outcome of a finished task into a TaskCompletionSource. It first clears everything
 * pending on the handler.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutListener implements OnCompleteListener {

  public final TaskCompletionSource taskCompletionSource;

  public final TaskCompletionSourceImpl timeoutHandle;

  public final MainThreadHandler handler;

  public TimeoutListener(MainThreadHandler handler, TaskCompletionSource taskCompletionSource, TaskCompletionSourceImpl timeoutHandle) {
    this.handler = handler;
    this.taskCompletionSource = taskCompletionSource;
    this.timeoutHandle = timeoutHandle;
  }

  @Override
  public final void onComplete(Task task) {
    // The null token asks the handler to remove all of its pending callbacks and messages, not one
    // particular entry.
    handler.removeCallbacksAndMessages(null);
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    if (task.isSuccessful()) {
      // On success the result is copied into the completion source.
      taskCompletionSource.setResult(task.getResult());
    } else if (task.isCanceled()) {
      // A canceled task does not touch the completion source here; instead timeoutHandle.cancel is
      // called.
      timeoutHandle.cancel();
    } else {
      Exception exc = task.getException();
      // getClass throws NullPointerException if a failed task has no exception, before
      // setException is reached.
      exc.getClass();
      taskCompletionSource.setException(exc);
    }
  }
}
