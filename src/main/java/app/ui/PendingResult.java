/*
 * Abstract handle on a result that has not arrived yet. Callers either register a ResultCallback2,
 * optionally with a time limit, or block in await, and they may cancel it. Status listeners and
 * chaining through then are optional: the base versions throw UnsupportedOperationException, so
 * only subclasses that override them support either.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.Result;

public abstract class PendingResult<R extends Result> {

  /** Listener that receives a Status. */
  public interface StatusListener {
    void onComplete(Status status);
  }

  public abstract void setResultCallback(ResultCallback2<? super R> callback);

  public abstract void setResultCallback(
      ResultCallback2<? super R> callback, long time, TimeUnit timeUnit);

  @ResultIgnorabilityUnspecified
  public abstract R await();

  @ResultIgnorabilityUnspecified
  public abstract R await(long time, TimeUnit timeUnit);

  public abstract void cancel();

  public abstract boolean isCanceled();

  public void addStatusListener(StatusListener listener) {
    throw new UnsupportedOperationException();
  }

  public <S extends Result> ChainedPendingResult<S> then(
      ResultTransform<? super R, ? extends S> transform) {
    throw new UnsupportedOperationException();
  }
}
