/*
 * A chainable pending result. then attaches a transform and creates the next link, while
 * setResultCallback attaches final callbacks; each link accepts only one of the two, and only
 * once. setPendingResult supplies the source, and tryDeliver subscribes to it once something is
 * attached. Successful results with a transform are submitted to the shared transform executor.
 * Failures are mapped by transformStatus and passed down the chain, or handed to the callbacks.
 * State is guarded by lock, and the client is held weakly so a collected client stops delivery.
 */
package app.ui;

import android.os.Looper;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import com.google.android.gms.common.api.Result;

public final class TransformedResultImpl<R extends Result> extends ChainedPendingResult<R> implements ResultCallback2<R> {
    private ResultTransform transformer = null;
    private TransformedResultImpl nextResult = null;
    /**
     * Volatile because clearResultCallbacks writes it without taking the lock.
     */
    private volatile ResultCallbacks resultCallbacks = null;
    private PendingResult pendingResult = null;
    private final Object lock = new Object();
    /**
     * Kept so that a transform or callback attached after the failure still receives it through
     * tryDeliver.
     */
    private Status failureStatus = null;
    /**
     * Ensures registerTransform is called at most once for this link.
     */
    private boolean registeredWithClient = false;
    /**
     * Weak, so this chain does not keep the client alive; once the client is collected, canDeliver
     * returns false and callbacks are skipped.
     */
    private final WeakReference googleApiClientRef;
    private final TransformHandler handler;

    public TransformedResultImpl(WeakReference googleApiClientRef) {
        Preconditions.checkNotNull(googleApiClientRef, "GoogleApiClient reference must not be null");
        this.googleApiClientRef = googleApiClientRef;
        ApiClient googleApiClient = (ApiClient) this.googleApiClientRef.get();
        // Falls back to the main looper when the client is already gone at construction.
        Looper looper = googleApiClient != null ? googleApiClient.getLooper() : Looper.getMainLooper();
        this.handler = new TransformHandler(this, looper);
    }

    private static final void releaseResult(Result result) {
        // Only Releasable results are released; a RuntimeException from release is logged and not
        // propagated.
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException exception) {
                LogInstrumentation.w("TransformedResultImpl", "Unable to release ".concat(String.valueOf(result)), exception);
            }
        }
    }

    /**
     * Records the failure, then reports it right away; notifyFailure takes the same lock again,
     * which Java monitors allow.
     */
    private final void setFailedStatus(Status status) {
        synchronized (this.lock) {
            this.failureStatus = status;
            this.notifyFailure(this.failureStatus);
        }
    }

    private final void tryDeliver() {
        // Does nothing until a transform or callbacks are attached, so setPendingResult alone only
        // stores the source.
        if (this.transformer != null || this.resultCallbacks != null) {
            ApiClient googleApiClient = (ApiClient) this.googleApiClientRef.get();
            // The link is registered with the client only when it has a transform and the client
            // is still alive.
            if (!this.registeredWithClient && this.transformer != null && googleApiClient != null) {
                googleApiClient.registerTransform(this);
                this.registeredWithClient = true;
            }
            // A recorded failure takes precedence over the pending result; otherwise this object
            // subscribes so that onResult runs when the result arrives.
            if (this.failureStatus != null) {
                this.notifyFailure(this.failureStatus);
            } else if (this.pendingResult != null) {
                this.pendingResult.setResultCallback(this);
            }
        }
    }

    private final void notifyFailure(Status status) {
        synchronized (this.lock) {
            if (this.transformer != null) {
                // transformStatus must not return null. For example, with A.then(t) returning B
                // and B.andFinally(cb), a failure s on A becomes
                // B.setFailedStatus(t.transformStatus(s)), which calls cb.onFailure.
                Status status2 = Preconditions.checkNotNull(this.transformer.transformStatus(status), "onFailure must not return null");
                Preconditions.checkNotNull(this.nextResult).setFailedStatus(status2);
            } else if (this.canDeliver()) {
                // Without a transform, the failure reaches the callbacks only while the client is
                // alive.
                Preconditions.checkNotNull(this.resultCallbacks).onFailure(status);
            }
        }
    }

    private final boolean canDeliver() {
        ApiClient googleApiClient = (ApiClient) this.googleApiClientRef.get();
        // Delivery needs both attached callbacks and a client that has not been collected.
        return this.resultCallbacks != null && googleApiClient != null;
    }

    public final void setPendingResult(PendingResult pendingResult) {
        synchronized (this.lock) {
            this.pendingResult = pendingResult;
            // Subscribes immediately if a transform or callbacks are already attached.
            this.tryDeliver();
        }
    }

    @Override
    public final void setResultCallback(ResultCallbacks<? super R> resultCallbacks) {
        synchronized (this.lock) {
            // Throws if callbacks were already set or a transform is attached.
            Preconditions.checkState(this.resultCallbacks == null, "Cannot call andFinally() twice.");
            Preconditions.checkState(this.transformer == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.resultCallbacks = resultCallbacks;
            this.tryDeliver();
        }
    }

    @Override
    public final <S extends Result> ChainedPendingResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        synchronized (this.lock) {
            Preconditions.checkState(this.transformer == null, "Cannot call then() twice.");
            Preconditions.checkState(this.resultCallbacks == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.transformer = transform;
            // The next link shares the same weak client reference, so the whole chain follows one
            // client.
            this.nextResult = new TransformedResultImpl(this.googleApiClientRef);
            this.tryDeliver();
            return this.nextResult;
        }
    }

    @Override
    public final void onResult(Result result) {
        synchronized (this.lock) {
            if (result.getStatus().isSuccess()) {
                if (this.transformer != null) {
                    // The transform runs off the calling thread: an ApiCallTask holding this link
                    // and the result is submitted to the shared executor.
                    TransformExecutors.getExecutor().submit(new ApiCallTask(this, result));
                } else if (this.canDeliver()) {
                    // Without a transform, the result goes straight to the callbacks, and only
                    // while the client is alive.
                    Preconditions.checkNotNull(this.resultCallbacks).onResult(result);
                }
            } else {
                // A failed result is passed down the chain first, then released, since it is not
                // handed on.
                this.setFailedStatus(result.getStatus());
                TransformedResultImpl.releaseResult(result);
            }
        }
    }

    final void clearResultCallbacks() {
        // Runs without the lock; the volatile field makes the cleared value visible to other
        // threads.
        this.resultCallbacks = null;
    }

    /**
     * Static accessors that let other classes in the package reach this link's private state and
     * helpers.
     */
    static void setFailedStatus(TransformedResultImpl transformedResult, Status status) {
        transformedResult.setFailedStatus(status);
    }

    static void releaseResult(TransformedResultImpl transformedResult, Result result) {
        TransformedResultImpl.releaseResult(result);
    }

    static WeakReference getGoogleApiClientRef(TransformedResultImpl transformedResult) {
        return transformedResult.googleApiClientRef;
    }

    static Object getLock(TransformedResultImpl transformedResult) {
        return transformedResult.lock;
    }

    static TransformedResultImpl getNext(TransformedResultImpl transformedResult) {
        return transformedResult.nextResult;
    }

    static TransformHandler getHandler(TransformedResultImpl transformedResult) {
        return transformedResult.handler;
    }

    static ResultTransform getTransformer(TransformedResultImpl transformedResult) {
        return transformedResult.transformer;
    }
}
