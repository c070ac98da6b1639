/*
 * Holds a task's outcome: the completed flag, result, exception and canceled flag. The set and
 * trySet methods write it under a private lock and then drain the callback queue outside that
 * lock. Listener and continuation methods wrap their argument in a callback, enqueue it and call
 * notifyListeners, so a callback added after completion is still dispatched at once. Overloads
 * taking an Activity also register the callback with that activity's StopCallbackFragment2.
 * Getters read the state under the lock and throw when the task is incomplete, canceled or failed.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;

/** An implementation of Task that allows completion from within the same package. */
final class TaskImpl<TResult> extends Task<TResult> {

    /**
     * Guards completed, result and exception. It is released before callbacks are drained.
     */
    private final Object lock = new Object();

    /**
     * Drain polls and dispatches callbacks one at a time, removing each one, and returns early
     * while another drain is running, so each queued callback is dispatched once.
     */
    private final CallbackQueue callbackQueue = new CallbackQueue();

    // The following are written only with this.lock being held.

    private boolean completed; // guarded by lock

    // guarded by lock
    private Object result;

    // guarded by lock
    private Exception exception;

    /**
     * Volatile, so isCanceled can read it without the lock; it is still written only inside the
     * lock, together with completed.
     */
    private volatile boolean canceled;

    // Helper methods that check the task's state; these should only be called with this.lock held.

    private final void ensureComplete() {
        // Preconditions.checkState throws IllegalStateException with this message while the task
        // is incomplete.
        Preconditions.checkState(this.completed, "Task is not yet complete");
    }

    /**
     * A second completion through setResult or setException throws
     * DuplicateTaskCompletionException instead of overwriting the stored outcome.
     */
    private final void ensureNotComplete() {
        if (completed) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    /**
     * Getters check this before the exception, so a canceled task reports CancellationException.
     */
    private final void ensureNotCanceled() {
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Before completion this does nothing, because the later set call drains the queue. After
     * completion it dispatches newly added callbacks.
     */
    private final void notifyListeners() {
        synchronized (lock) {
            if (!completed) return;
        }

        // If another thread is draining, this call returns at once and that drain polls the new
        // callback before it stops.
        callbackQueue.drain(this);
    }

    /**
     * The callback is also registered with the activity's StopCallbackFragment2, whose onStop
     * calls its cancel when the activity stops.
     */
    @Override
    public final Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        CancellableTaskExecutor cancellableTaskExecutor = new CancellableTaskExecutor(executor, listener);
        this.callbackQueue.addCallback(cancellableTaskExecutor);
        StopCallbackFragment2.getInstance(activity).addCallback(cancellableTaskExecutor);
        notifyListeners();
        return this;
    }

    /**
     * Example: setResult(a) followed by setResult(b) keeps a as the result, and the second call
     * throws. trySetResult is the variant that does not throw.
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            this.ensureNotComplete();
            this.completed = true;
            this.result = result;
        }

        // Draining after the lock is released means callbacks whose executor runs them on this
        // thread do not run with the task lock held.
        this.callbackQueue.drain(this);
    }

    /**
     * Canceled and failed tasks are complete but not successful; an incomplete task returns false
     * rather than throwing.
     */
    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && !canceled && exception == null;
        }
    }

    /**
     * The null check runs before locking, so a null exception throws even on a completed task. A
     * repeat completion returns false and keeps the first outcome.
     */
    public final boolean trySetException(Exception e) {
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (lock) {
            if (completed) return false;

            completed = true;
            exception = e;
        }

        this.callbackQueue.drain(this);
        return true;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Sets completed and canceled in one locked step. Returns false without draining if the task
     * is already complete.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) return false;

            completed = true;
            canceled = true;
        }

        this.callbackQueue.drain(this);
        return true;
    }

    /**
     * Checks run in order: an incomplete task throws IllegalStateException, a canceled one throws
     * CancellationException, and a failed one wraps its exception in RuntimeExecutionException.
     * Only a successful task returns its result, which may be null.
     */
    @Override
    public final TResult getResult() {
        synchronized (lock) {
            ensureComplete();
            ensureNotCanceled();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return (TResult) result;
        }
    }

    /**
     * Needs a non-null exception and an incomplete task; otherwise it throws NullPointerException
     * or DuplicateTaskCompletionException.
     */
    public final void setException(Exception e) {
        Preconditions.checkNotNull(e, "Exception must not be null");

        synchronized (lock) {
            ensureNotComplete();
            completed = true;
            exception = e;
        }

        this.callbackQueue.drain(this);
    }

    /**
     * Null while pending, after success and after cancellation; only setException and
     * trySetException store a value.
     */
    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Activity-scoped like the canceled variant. FailureDispatcher ignores successful and canceled
     * outcomes.
     */
    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        FailureDispatcher failureDispatcher = new FailureDispatcher(executor, listener);
        this.callbackQueue.addCallback(failureDispatcher);
        StopCallbackFragment2.getInstance(activity).addCallback(failureDispatcher);
        notifyListeners();
        return this;
    }

    /**
     * Uses the default executor from TaskExecutors; the executor overload creates the dependent
     * task.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        return continueWith(executor, continuation);
    }

  /**
   * Activity-scoped: the callback is queued and also canceled by the activity's stop fragment.
   */
  @Override
  public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> onSuccessListener) {
    Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
    SuccessListenerExecutor successListenerExecutor = new SuccessListenerExecutor(executor, onSuccessListener);
    this.callbackQueue.addCallback(successListenerExecutor);
    StopCallbackFragment2.getInstance(activity).addCallback(successListenerExecutor);
    notifyListeners();
    return this;
  }

  @Override
  public final Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> onCompleteListener) {
    Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
    CompleteListenerExecutor completeListenerExecutor = new CompleteListenerExecutor(executor, onCompleteListener);
    this.callbackQueue.addCallback(completeListenerExecutor);
    StopCallbackFragment2.getInstance(activity).addCallback(completeListenerExecutor);
    notifyListeners();
    return this;
  }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        return continueWithTask(executor, continuation);
    }

    /**
     * Returns a new TaskImpl that a ContinuationForwarder settles. The forwarder goes only into
     * the callback queue, because its cancel throws.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuationFunction) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        TaskImpl taskImpl = new TaskImpl();
        ContinuationForwarder forwarder = new ContinuationForwarder(executor, continuationFunction, taskImpl);
        this.callbackQueue.addCallback(forwarder);
        notifyListeners();
        return taskImpl;
    }

    /**
     * Returns false and keeps the earlier outcome when the task is already complete. A null result
     * is accepted, and getResult later returns it as null.
     */
    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }

            completed = true;
            this.result = result;
        }

        this.callbackQueue.drain(this);
        return true;
    }

    /**
     * Returns a new TaskImpl handed to the queued TaskExecutorImpl along with the executor and
     * continuation. If this task is already complete, notifyListeners dispatches it at once.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        TaskExecutorImpl taskExecutor = new TaskExecutorImpl(executor, continuation, task);
        this.callbackQueue.addCallback(taskExecutor);
        notifyListeners();
        return task;
    }

    /**
     * Same pattern as continueWith, with a TaskChainImpl as the queued callback.
     */
    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        TaskChainImpl taskChain = new TaskChainImpl(executor, continuation, taskImpl);
        this.callbackQueue.addCallback(taskChain);
        notifyListeners();
        return taskImpl;
    }

    /**
     * Delegates to the executor overload, so no activity or stop fragment is involved.
     */
    @Override
    public final Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        addOnCanceledListener(executor, listener);
        return this;
    }

    /**
     * Builds the callback here rather than delegating. The effect matches the executor overload
     * called with the default executor.
     */
    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        CompleteListenerExecutor completeListenerExecutor = new CompleteListenerExecutor(executor, listener);
        this.callbackQueue.addCallback(completeListenerExecutor);
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuationFunction) {
        TaskImpl taskImpl = new TaskImpl();
        ContinuationForwarder forwarder = new ContinuationForwarder(executor, continuationFunction, taskImpl);
        this.callbackQueue.addCallback(forwarder);
        notifyListeners();
        return taskImpl;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> onSuccessListener) {
        Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
        addOnSuccessListener(executor, onSuccessListener);
        return this;
    }

    /**
     * The callback lives only in the queue; it is not registered with a stop fragment.
     */
    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        FailureDispatcher failureDispatcher = new FailureDispatcher(executor, listener);
        this.callbackQueue.addCallback(failureDispatcher);
        notifyListeners();
        return this;
    }

    /**
     * Like getResult(), but a stored exception that is an instance of cls is thrown as is.
     * Example: with cls IOException, a stored FileNotFoundException is thrown itself, while a
     * stored IllegalStateException is wrapped in RuntimeExecutionException.
     */
    @Override
    public final <X extends Throwable> TResult getResult(Class<X> cls) throws X {
        TResult obj;
        synchronized (this.lock) {
            ensureComplete();
            ensureNotCanceled();
            // isInstance is false for a null exception, so a successful task falls through and
            // returns its result.
            if (cls.isInstance(this.exception)) {
                throw ((X) cls.cast(this.exception));
            }
            Exception exc = this.exception;
            if (exc != null) {
                throw new RuntimeExecutionException(exc);
            }
            obj = (TResult) this.result;
        }
        return obj;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        CancellableTaskExecutor cancellableTaskExecutor = new CancellableTaskExecutor(executor, listener);
        this.callbackQueue.addCallback(cancellableTaskExecutor);
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessListenerExecutor successListenerExecutor = new SuccessListenerExecutor(executor, onSuccessListener);
        this.callbackQueue.addCallback(successListenerExecutor);
        notifyListeners();
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        CompleteListenerExecutor completeListenerExecutor = new CompleteListenerExecutor(executor, onCompleteListener);
        this.callbackQueue.addCallback(completeListenerExecutor);
        notifyListeners();
        return this;
    }

    /**
     * Reads the volatile flag without locking; a task that reports canceled also reports
     * isComplete as true.
     */
    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

}
