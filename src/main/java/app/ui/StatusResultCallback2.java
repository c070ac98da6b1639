package app.ui;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import app.ui.gWt;
import app.ui.gzM;
import com.google.android.gms.common.api.Result;

/**
 * Completes a task from a pending result once its status is known: on success the
 * transformed result is set, otherwise an exception built from the status.
 */
final class StatusResultCallback2
implements gzM.u269 {

  final gzM pendingResult;
  final gWt taskSource;
  final Auth2.ResultTransform transform;
  final ResultMarker marker;

  StatusResultCallback2(gzM pendingResult,
      gWt taskSource,
      Auth2.ResultTransform transform, ResultMarker marker) {
    this.pendingResult = pendingResult;
    this.taskSource = taskSource;
    this.transform = transform;
    this.marker = marker;
  }

  @Override
  public final void RemoteActionCompatParcelizer(Status status) {
    // Only a success status reads the pending result. A failing status never touches it and fails
    // the task instead.
    if (status.isSuccess()) {
      // The result is already available, so it is read without waiting.
      Result result =
          pendingResult.read(0L, TimeUnit.MILLISECONDS);
      // Whatever the transform returns, null included, becomes the task's result.
      taskSource.IconCompatParcelizer(transform.transform(result));
    } else {
      taskSource.write(StatusExceptions.toException(status));
    }
  }
}
