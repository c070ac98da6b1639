/*
 * Connects a source task to a SuccessContinuation and a dependent TaskImpl. dispatch wraps this
 * forwarder and the source task in a TaskContinuationRunnable and hands it to the executor. The
 * listener methods then settle the dependent task: success sets its result, failure sets its
 * exception, and cancellation tries to cancel it.
 */
package app.ui;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

final class ContinuationForwarder<TResult, TContinuationResult>
    implements OnSuccessListener<TContinuationResult>,
        OnFailureListener,
        OnCanceledListener,
        TaskCallback {

  private final Executor executor;
  private final SuccessContinuation continuation;
  private final TaskImpl task;

  public ContinuationForwarder(
          Executor executor, SuccessContinuation continuation, TaskImpl task) {
    this.executor = executor;
    this.continuation = continuation;
    this.task = task;
  }

  /**
   * trySetCanceled returns false on a task that is already complete, so a late cancellation is
   * ignored. setResult and setException instead throw DuplicateTaskCompletionException.
   */
  @Override
  public final void onCanceled() {
    this.task.trySetCanceled();
  }

  @Override
  public final void onSuccess(TContinuationResult tContinuationResult) {
    this.task.setResult(tContinuationResult);
  }

  @Override
  public final void dispatch(final Task src) {
    TaskContinuationRunnable continuationRunnable = new TaskContinuationRunnable(this, src);
    this.executor.execute(continuationRunnable);
  }

  @Override
  public final void onFailure(Exception exc) {
    this.task.setException(exc);
  }

  /**
   * Any caller of cancel gets an exception here; TaskImpl.onSuccessTask adds forwarders only to
   * its callback queue, not to a StopCallbackFragment2, whose onStop calls cancel.
   */
  @Override
  public final void cancel() {
    throw new UnsupportedOperationException();
  }

  static SuccessContinuation getContinuation(ContinuationForwarder forwarder) {
    return forwarder.continuation;
  }
}
