/*
 * Adapts a PendingResult to a PendingCancelableResult by forwarding each call to the wrapped
 * object and casting returned results to R. The constructor casts its argument to
 * PendingResultBase, so any other PendingResult subtype fails there with ClassCastException.
 * getResult adds a non-blocking read on top of isReady and a zero-timeout await.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.Result;

public final class ResultFutureWrapper<R extends Result>
        extends PendingCancelableResult<R> {
    private final PendingResultBase pendingResult;

    public ResultFutureWrapper(PendingResult pendingResult) {
        this.pendingResult = (PendingResultBase) pendingResult;
    }

    @Override
    public final void addStatusListener(PendingResult.StatusListener statusListener) {
        this.pendingResult.addStatusListener(statusListener);
    }

    @Override
    public final R await() {
        // The cast to R is unchecked, so a result of another type fails only where the caller uses
        // it as R.
        return (R) this.pendingResult.await();
    }

    @Override
    public final R await(long time, TimeUnit unit) {
        return (R) this.pendingResult.await(time, unit);
    }

    @Override
    public final void cancel() {
        this.pendingResult.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.pendingResult.isCanceled();
    }

    @Override
    public final R getResult() {
        // getResult never blocks. It reads with a zero timeout only when the result is ready, and throws
        // otherwise.
        if (isReady()) {
            return (R) this.pendingResult.await(0, TimeUnit.MILLISECONDS);
        }
        throw new IllegalStateException("Result is not available. Check that isDone() returns true before calling get().");
    }

    @Override
    public final boolean isReady() {
        return this.pendingResult.isReady();
    }

    @Override
    public final void setResultCallback(ResultCallback2<? super R> resultCallback) {
        this.pendingResult.setResultCallback(resultCallback);
    }

    @Override
    public final <S extends Result> ChainedPendingResult<S> then(ResultTransform<? super R, ? extends S> resultTransform) {
        return this.pendingResult.then(resultTransform);
    }

    @Override
    public final void setResultCallback(ResultCallback2<? super R> resultCallback, long time, TimeUnit unit) {
        this.pendingResult.setResultCallback(resultCallback, time, unit);
    }
}
