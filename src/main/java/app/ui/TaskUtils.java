package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Utility methods for working with {@link Task} API.
 *
 */
public class TaskUtils {

  /** Converts a Task<Boolean> to Task<Void>. */
  @Deprecated
  public static Task<Void> toVoid(Task<Boolean> task) {
    // Keeps the deprecated Boolean-to-Void conversion through UnregisterGuard.
    return task.continueWith(new UnregisterGuard());
  }

  /** Sets the result of this {@link TaskCompletionSource} based on {@link Status} object. */
  public static void setResult(Status status, TaskCompletionSource<Void> tcs) {
    // A successful status completes with a null result.
    setResult(status, null, tcs);
  }

  /** Tries to set the result of this {@link TaskCompletionSource} based on {@link Status} object. */
  @ResultIgnorabilityUnspecified
  public static <ResultT> boolean trySetResult(
      Status status, ResultT result, TaskCompletionSource<ResultT> tcs) {
    // Unlike setResult, returns whether this call completed the source.
    if (status.isSuccess()) {
      return tcs.trySetResult(result);
    } else {
      // A failed status becomes an exception built by ApiExceptionUtil.fromStatus.
      return tcs.trySetException(ApiExceptionUtil.fromStatus(status));
    }
  }

  /** Sets the result of this {@link TaskCompletionSource} based on {@link Status} object. */
  public static <ResultT> void setResult(
      Status status, ResultT result, TaskCompletionSource<ResultT> tcs) {
    if (status.isSuccess()) {
      tcs.setResult(result);
    } else {
      tcs.setException(ApiExceptionUtil.fromStatus(status));
    }
  }
}
