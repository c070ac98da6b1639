package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A cancellation token that forwards {@link #onCanceled()} to the {@link TaskCompletionSource}. */
final class CancelForwarder implements CancellationHandler {

  final TaskCompletionSource taskCompletionSource;

  CancelForwarder(TaskCompletionSource forwardingTaskCompletionSource) {
    this.taskCompletionSource = forwardingTaskCompletionSource;
  }

  @Override
  public final void onCanceled() {
    // Token cancellation goes through the try variant rather than a setter that throws.
    TaskCompletionSource.getTask(this.taskCompletionSource).trySetCanceled();
  }
}
