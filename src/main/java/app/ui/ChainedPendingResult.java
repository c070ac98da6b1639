package app.ui;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public abstract class ChainedPendingResult<R extends Result3> {
  /**
   * Takes ResultCallbacks, so success and failure arrive through separate methods.
   */
  public abstract void setResultCallback(ResultCallbacks<? super R> callback);

  @ResultIgnorabilityUnspecified
  public abstract <S extends Result3> ChainedPendingResult<S> then(
      ResultTransform<? super R, ? extends S> transform);
}
