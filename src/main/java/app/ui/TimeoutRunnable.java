/*
 * When run, fails the given completion source with a new TimeoutException that has no message.
 */
package app.ui;

import java.util.concurrent.TimeoutException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutRunnable implements Runnable {
  public final TaskCompletionSource taskCompletionSource;

  public TimeoutRunnable(TaskCompletionSource taskCompletionSource) {
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void run() {
    TimeoutException exception = new TimeoutException();
    this.taskCompletionSource.setException(exception);
  }
}
