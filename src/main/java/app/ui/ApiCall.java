package app.ui;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import java.util.concurrent.Executor;

/**
 * Holds a listener and delivers notifications to it on its executor. clear() drops the listener,
 * after which pending notifications are released instead of delivered.
 */
public final class ApiCall<L> {
    private final Executor executor;
    private volatile L listener;
    private volatile ApiCallResultCallback<L> listenerKey;

    ApiCall(Looper looper, L listener, String listenerType) {
        this.executor = new HandlerExecutor(looper);
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listenerKey = new ApiCallResultCallback<>(listener, Preconditions.checkNotEmpty(listenerType));
    }

    ApiCall(Executor executor, L listener, String listenerType) {
        this.executor = Preconditions.checkNotNull(executor, "Executor must not be null");
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        this.listenerKey = new ApiCallResultCallback<>(listener, Preconditions.checkNotEmpty(listenerType));
    }

    public void clear() {
        listener = null;
        listenerKey = null;
    }

    public ApiCallResultCallback<L> getListenerKey() {
        return listenerKey;
    }

    public boolean hasListener() {
        return listener != null;
    }

    /** Posts the notifier to the executor; it runs against the listener held at that time. */
    public void run(final ResultListener<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(notifier);
            }
        });
    }

    final void deliver(ResultListener<? super L> notifier) {
        L current = listener;
        if (current == null) {
            notifier.release();
            return;
        }
        try {
            notifier.onResult(current);
        } catch (RuntimeException e) {
            notifier.release();
            throw e;
        }
    }

    /** Delivers one notification to a listener. */
    public interface ResultListener<L> {
        void onResult(L listener);

        default void release() {
        }

        default void onComplete() {
        }
    }

    /** Identifies a listener by the listener object and its type name. */
    public static final class ApiCallResultCallback<L> {
        private final L listener;
        private final String listenerType;

        ApiCallResultCallback(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        public String toIdString() {
            return listenerType + "@" + System.identityHashCode(listener);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApiCallResultCallback)) {
                return false;
            }
            ApiCallResultCallback<?> other = (ApiCallResultCallback<?>) o;
            return listener == other.listener && listenerType.equals(other.listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
