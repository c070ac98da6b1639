/*
 * Holds the single result of an asynchronous operation and hands it out at most once. The result
 * goes to a thread blocked in await, to a ResultCallback2 posted through CallbackHandler on a
 * looper, or to a transform chain started by then. Producers call setResult, cancel,
 * finishWithStatus or send the timeout message, and all of these end in storeResult. storeResult
 * opens the latch, delivers to any waiting callback and notifies status listeners. consumeResult
 * is the only place the result is taken out, and it marks consumed so every later access fails its
 * precondition. Mutable state is guarded by lock, while the latch lets await block without holding
 * it.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.api.Result;

public abstract class PendingResultBase<R extends Result> extends PendingResult<R> {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Guards result, status, the callback and the flags. storeResult is only reached while this
     * lock is held.
     */
    private final Object lock = new Object();
    /**
     * Counted down when a result is stored. isReady reads its count, and await blocks on it.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    protected final CallbackHandler handler;
    /**
     * Weak, so a pending result does not keep its client alive. cancelIfNeeded treats a cleared
     * reference like a missing client.
     */
    protected final WeakReference apiClientRef;
    /**
     * StatusListeners added before the result arrives. storeResult notifies them and then clears
     * the list.
     */
    private final ArrayList pendingCallbacks = new ArrayList<>();
    /**
     * Holds a RegistrationListener whose registry tracks this result. consumeResult takes it out
     * with getAndSet, so the removal from the registry happens at most once.
     */
    private final AtomicReference registrationRef = new AtomicReference<>();
    private Result result;
    private Status status;
    /**
     * Volatile because then and await read it before taking lock.
     */
    private volatile boolean consumed;
    private boolean canceled;
    private boolean statusFailed;
    /**
     * Set by then or setAllowedFromThread. cancelIfNeeded leaves a chained result running while
     * its client is still reachable.
     */
    private boolean chained = false;
    /**
     * Created in storeResult for a Releasable result that arrives before any callback is set.
     */
    private ReleaseGuard releaseGuard;
    private ICancelToken pendingOperation;
    private volatile TransformedResultImpl transformedResult;
    private ResultCallback2 resultCallback;

    /**
     * Per-thread flag read by setAllowedFromThread. It is cast to Boolean and unboxed, so it must
     * yield a non-null value.
     */
    final static ThreadLocal threadFlag;

    @Deprecated
    PendingResultBase() {
        handler = new CallbackHandler<>(Looper.getMainLooper());
        apiClientRef = new WeakReference<>(null);
    }

    @Deprecated
    public PendingResultBase(Looper looper) {
        handler = new CallbackHandler<>(looper);
        apiClientRef = new WeakReference<>(null);
    }

    /**
     * Callbacks run on the client's looper when a client is given, and on the main looper
     * otherwise.
     */
    public PendingResultBase(ApiClient googleapiclient) {
        Looper looper;
        if (googleapiclient != null)
            looper = googleapiclient.getLooper();
        else
            looper = Looper.getMainLooper();
        handler = new CallbackHandler<>(looper);
        apiClientRef = new WeakReference<>(googleapiclient);
    }

    protected PendingResultBase(CallbackHandler<R> callbackhandler) {
        handler = Preconditions.checkNotNull(callbackhandler, "CallbackHandler must not be null");
        apiClientRef = new WeakReference<>(null);
    }

    /**
     * Must be called with lock held. The latch is opened before any delivery, so a callback or
     * listener that calls isReady sees true. A canceled result drops its callback. Otherwise a
     * waiting callback gets the result at once, and pending what-2 timeout messages on the handler
     * are removed so they cannot later fail it. Status listeners fire in every case.
     */
    private void storeResult(Result r) {

        this.result = r;
        status = result.getStatus();
        pendingOperation = null;
        latch.countDown();
        if(canceled) {
            resultCallback = null;
        } else {
            ResultCallback2 resultcallback = resultCallback;
            if(resultcallback == null) {

                if(result instanceof Releasable)
                    releaseGuard = new ReleaseGuard(this, null);

            } else {
                handler.removeMessages(2);
                handler.deliverResult(resultcallback, consumeResult());
            }
        }
        ArrayList arraylist = pendingCallbacks;
        int j = arraylist.size();
        for(int i = 0; i < j; i++)
            ((PendingResult.StatusListener)arraylist.get(i)).onComplete(status);

        pendingCallbacks.clear();
    }

    /**
     * Hands the result out and clears the field, so this object no longer holds it after delivery.
     * checkNotNull makes a null result fail here rather than in the caller. The registry removal
     * runs outside lock.
     */
    private Result consumeResult() {
        Result result3;

        synchronized (lock) {
            Preconditions.checkState(!consumed, "Result has already been consumed.");
            Preconditions.checkState(isReady(), "Result is not ready.");
            result3 = result;
            result = null;
            resultCallback = null;
            consumed = true;
        }
        RegistrationListener listener = (RegistrationListener)registrationRef.getAndSet(null);
        if(listener != null)
            listener.registry.pendingResults.remove(this);

        return Preconditions.checkNotNull(result3);
    }

    /**
     * Exceptions from release are logged and swallowed, so cleanup cannot break the caller. Null
     * and non-Releasable results are ignored.
     */
    public static void release(Result r) {

        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException runtimeException) {
                LogInstrumentation.w("BasePendingResult", (new StringBuilder()).append("Unable to release ")
                        .append(String.valueOf(r)).toString(), runtimeException);
            }
        }
    }

    /**
     * Reads the stored result without taking lock or consuming it.
     */
    static Result getSafeReference(PendingResultBase pendingResult) {
        return pendingResult.result;
    }

    protected abstract R createFailedResult(Status status);

    /**
     * Stores the token that cancel uses to stop the remote work. storeResult clears it once a
     * result arrives.
     */
    protected final void setPendingOperation(ICancelToken operation) {
        synchronized(lock) {
            pendingOperation = operation;
        }
    }

    public final boolean isReady() {
        return latch.getCount() == 0L;
    }

    /**
     * Cancels unless the result is chained and its client is still reachable. It returns the
     * canceled state, which is also true if the result was canceled earlier.
     */
    public final boolean cancelIfNeeded() {
        synchronized(lock) {
            if((ApiClient)apiClientRef.get() == null || !chained)
                cancel();

            return isCanceled();
        }
    }

    /**
     * Once chained is true it stays true. Otherwise it takes the current thread's flag.
     */
    public final void setAllowedFromThread() {
        chained = chained || ((Boolean)threadFlag.get()).booleanValue();
    }

    /**
     * Does nothing once the result is canceled or consumed. Otherwise it asks the remote side to
     * stop, releases any stored result and stores a RESULT_CANCELED failure directly through
     * storeResult. Because canceled is set first, storeResult drops any callback instead of
     * delivering the canceled result. A RemoteException from the token is ignored.
     */
    @Override
    public void cancel() {
        synchronized(lock) {
            if(!canceled && !consumed) {
                ICancelToken operation = pendingOperation;
                if(operation != null) {
                    try {
                        operation.cancel();
                    } catch(RemoteException remoteexception) {
                        // The result is canceled either way.
                    }
                }
                release(result);
                canceled = true;
                storeResult(createFailedResult(Status.RESULT_CANCELED));
            }
        }
    }

    /**
     * Fails the result only if none is stored yet. statusFailed is set afterwards, so a real
     * result that the operation produces later is released by setResult instead of throwing. Used
     * for await timeouts, interrupts and the what-2 timeout message.
     */
    @Deprecated
    public final void finishWithStatus(Status status1) {
        synchronized(lock) {
            if(!isReady()) {
                setResult(createFailedResult(status1));
                statusFailed = true;
            }
        }
    }

    public final void setRegistrationListener(RegistrationListener registrationListener) {
        registrationRef.set(registrationListener);
    }

    /**
     * A listener added after completion is called at once, on the calling thread and while lock is
     * held. Otherwise it waits for storeResult.
     */
    @Override
    public final void addStatusListener(StatusListener statuslistener) {

        Preconditions.checkArgument(statuslistener != null, "Callback cannot be null.");
        synchronized(lock) {
            if(isReady())
                statuslistener.onComplete(status);
            else
                pendingCallbacks.add(statuslistener);
        }
    }

    /**
     * Null clears the callback. A canceled result gets no callback. If the result is already
     * stored, it is consumed now and posted to the handler, so the callback never runs inline.
     */
    @Override
    public final void setResultCallback(ResultCallback2<? super R> resultcallback) {

        synchronized(lock) {
            if(resultcallback == null) {
                resultCallback = null;
                return;
            }
            Preconditions.checkState(!consumed, "Result has already been consumed.");
            Preconditions.checkState(transformedResult == null, "Cannot set callbacks if then() has been called.");

            if(isCanceled())
                return;
            if(isReady())
                handler.deliverResult(resultcallback, consumeResult());
            else
                resultCallback = resultcallback;
        }
    }

    @Override
    public final <S extends Result> ChainedPendingResult<S> then(ResultTransform<? super R, ? extends S> resulttransform) {
        boolean flag;
        boolean flag3;
        // consumed is read before lock is taken, which is why the field is volatile.
        if(!consumed)
            flag3 = true;
        else
            flag3 = false;
        Preconditions.checkState(flag3, "Result has already been consumed.");
        synchronized(lock) {
            boolean flag1;
            if(transformedResult == null)
                flag1 = true;
            else
                flag1 = false;
            Preconditions.checkState(flag1, "Cannot call then() twice.");
            boolean flag2;
            if(resultCallback == null)
                flag2 = true;
            else
                flag2 = false;
            Preconditions.checkState(flag2, "Cannot call then() if callbacks are set.");
            if(!canceled)
                flag = true;
            else
                flag = false;
            Preconditions.checkState(flag, "Cannot call then() if result was canceled.");
            // Marking the result chained means cancelIfNeeded will not cancel it while the client
            // is still reachable.
            chained = true;
            transformedResult = new TransformedResultImpl(apiClientRef);
            ChainedPendingResult chainedpendingresult = transformedResult.then(resulttransform);
            // The TransformedResultImpl acts as the result callback, so the result flows into the
            // transform chain either now or when storeResult runs.
            if(isReady())
                handler.deliverResult(transformedResult, consumeResult());
            else
                resultCallback = transformedResult;

            return chainedpendingresult;
        }

    }

    public final void setResult(R r) {
         synchronized(lock) {
             // After a cancel or a status failure, a late result is released rather than stored.
             // Otherwise, a second result or a result set after consumption fails a precondition.
             if(!statusFailed && !canceled) {
                 isReady();
                 Preconditions.checkState(!isReady(), "Results have already been set");
                boolean flag = consumed;
                 Preconditions.checkState(!flag, "Result has already been consumed");
                storeResult(r);
             } else {
                release(r);
             }
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized(lock) {
            return canceled;
        }
    }

    @Override
    @ResultIgnorabilityUnspecified

    public final R await() {

        // The untimed wait can block forever, so the UI thread is always refused.
        Preconditions.checkNotMainThread("await must not be called on the UI thread");

        Preconditions.checkState(!consumed, "Result has already been consumed");

        Preconditions.checkState(transformedResult == null, "Cannot await if then() has been called.");

        try {
            latch.await();
        }
        catch(InterruptedException interruptedexception) {
            // An interrupt fails the result with RESULT_INTERRUPTED, so the ready check below
            // passes and the caller gets that failure instead of an exception.
            finishWithStatus(Status.RESULT_INTERRUPTED);
        }

        boolean flag = isReady();
        Preconditions.checkState(flag, "Result is not ready.");

        Result result3;
        result3 = consumeResult();
        return (R)result3;
    }

    @Override
    @ResultIgnorabilityUnspecified

    public final R await(long l, TimeUnit timeunit) {
        boolean flag;

        // A zero or negative timeout only polls, which is why only positive waits are barred on
        // the main thread. For example, await(0, SECONDS) with no result yet returns a
        // RESULT_TIMEOUT failure at once.
        if(l > 0L)
            Preconditions.checkNotMainThread("await must not be called on the UI thread when time is greater than zero.");

        flag = consumed;
        Preconditions.checkState(!flag, "Result has already been consumed.");

        Preconditions.checkState(transformedResult == null, "Cannot await if then() has been called.");
        try {
            // When the timed wait runs out, finishWithStatus fills in a RESULT_TIMEOUT failure, so
            // the consumeResult below always finds a stored result.
            if(!latch.await(l, timeunit))
                finishWithStatus(Status.RESULT_TIMEOUT);

        } catch (InterruptedException interruptedexception) {
            finishWithStatus(Status.RESULT_INTERRUPTED);
        }
        Preconditions.checkState(isReady(), "Result is not ready.");
        Result result3 = consumeResult();
        return (R)result3;
    }

    @Override
    public final void setResultCallback(ResultCallback2<? super R> resultcallback, long l, TimeUnit timeunit) {
        synchronized(lock) {
            if(resultcallback == null) {
                resultCallback = null;
                return;
            }
            Preconditions.checkState(!consumed, "Result has already been consumed.");
            Preconditions.checkState(transformedResult == null, "Cannot set callbacks if then() has been called.");

            if(isCanceled())
                return;
            if(isReady()) {
                handler.deliverResult(resultcallback, consumeResult());
            } else {
                resultCallback = resultcallback;
                // Message 2 fails the result with a timeout status once the delay has passed.
                handler.sendMessageDelayed(handler.obtainMessage(2, this), timeunit.toMillis(l));
            }
        }
    }

    static Result getResultFrom(PendingResultBase basependingresult) {

        return basependingresult.result;
    }

    /**
     * Runs on its looper. Message 1 carries a callback-and-result pair, and message 2 carries a
     * pending result to time out.
     */
    public static class CallbackHandler<R extends Result> extends BaseHandler
    {

        @Override
        public final void handleMessage(Message message) {

            switch (message.what)
            {
                case 1:
                    Pair pair = (Pair) message.obj;
                    ResultCallback2 resultcallback = (ResultCallback2) pair.first;
                    Result r = (Result) pair.second;
                    try {
                        resultcallback.onResult(r);
                    }
                    catch (RuntimeException runtimeexception) {
                        release(r);
                        throw runtimeexception;
                    }
                    return;

                case 2:
                    ((PendingResultBase)message.obj).finishWithStatus(Status.RESULT_TIMEOUT);
                    return;


                default:
                    Log.wtf("BasePendingResult", (new StringBuilder()).append("Don't know how to handle message: ").append(message.what).toString(), new Exception());
                    return;
            }



        }

        /**
         * Posts instead of calling directly, so the callback always runs on the handler's looper,
         * even when delivery starts inside lock on another thread.
         */
        public final void deliverResult(ResultCallback2 resultcallback, Result r) {
            int i = DEFAULT_FLAGS;
            resultcallback = Preconditions.checkNotNull(resultcallback);
            sendMessage(obtainMessage(1, new Pair(resultcallback, r)));
        }

        public CallbackHandler() {
            super(Looper.getMainLooper());
        }

        public CallbackHandler(Looper looper) {
            super(looper);
        }
    }



    static {
        threadFlag = new BooleanThreadLocal();
    }
}
