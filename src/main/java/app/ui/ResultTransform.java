/*
 * Turns a result into a new PendingResult. transformStatus returns statuses unchanged unless
 * overridden, and createFailedResult wraps a Status in a FailedPendingResult.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public abstract class ResultTransform<R extends Result, S extends Result> {
  public abstract PendingResult<S> transform(R result);

  public Status transformStatus(Status status) {
    return status;
  }

  public final PendingResult<S> createFailedResult(Status status) {
    return new FailedPendingResult<>(status);
  }
}
