/*
 * One step in a chain of results: callers attach a ResultCallbacks to receive the outcome, or call
 * then to build a further step through a ResultTransform.
 */
package app.ui;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.android.gms.common.api.Result;

public abstract class ChainedPendingResult<R extends Result> {
  public abstract void setResultCallback(ResultCallbacks<? super R> callback);

  @ResultIgnorabilityUnspecified
  public abstract <S extends Result> ChainedPendingResult<S> then(
      ResultTransform<? super R, ? extends S> transform);
}
