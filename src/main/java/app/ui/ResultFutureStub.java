/*
 * Makes every PendingResult method final, so subclasses cannot override any of them, and each one
 * fails as soon as it is called. Type parameter A appears in none of these methods; B is the
 * result type callers see.
 */
package app.ui;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.Result;

/** Result whose operations are not supported; every call throws a NullPointerException. */
public abstract class ResultFutureStub<A extends Result, B extends Result>
        extends PendingResult<B> {

    @Override
    public final void addStatusListener(PendingResult.StatusListener statusListener) {
        // Throwing a null expression makes Java throw a NullPointerException; the other methods
        // below do the same.
        throw null;
    }

    @Override
    public final B await() {
        throw null;
    }

    @Override
    public final B await(long time, TimeUnit unit) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    @Override
    public final void setResultCallback(ResultCallback2<? super B> resultCallback) {
        throw null;
    }

    @Override
    public final void setResultCallback(ResultCallback2<? super B> resultCallback, long time, TimeUnit unit) {
        throw null;
    }

    @Override
    @ResultIgnorabilityUnspecified
    public final <S extends Result> ChainedPendingResult<S> then(ResultTransform<? super B, ? extends S> resultTransform) {
        throw null;
    }
}
