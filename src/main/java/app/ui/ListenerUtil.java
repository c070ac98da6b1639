package app.ui;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Makes ApiCall listener holders and their keys. An instance also keeps the holders it made, so
 * clear() can drop all their listeners at once.
 */
public final class ListenerUtil {
    private final Set<ApiCall<?>> holders = Collections.newSetFromMap(new WeakHashMap<ApiCall<?>, Boolean>());

    public static <L> ApiCall<L> createListenerHolder(L listener, Looper looper, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        return new ApiCall<>(looper, listener, listenerType);
    }

    public static <L> ApiCall<L> createListenerHolder(L listener, Executor executor, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        return new ApiCall<>(executor, listener, listenerType);
    }

    public static <L> ApiCall.ApiCallResultCallback<L> createListenerKey(L listener, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        Preconditions.checkNotEmpty(listenerType, "Listener type must not be empty");
        return new ApiCall.ApiCallResultCallback<>(listener, listenerType);
    }

    public final <L> ApiCall<L> create(L listener, Looper looper, String listenerType) {
        ApiCall<L> holder = createListenerHolder(listener, looper, listenerType);
        synchronized (holders) {
            holders.add(holder);
        }
        return holder;
    }

    public final void clear() {
        synchronized (holders) {
            for (ApiCall<?> holder : holders) {
                holder.clear();
            }
            holders.clear();
        }
    }
}
