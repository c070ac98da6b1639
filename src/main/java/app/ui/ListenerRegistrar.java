/*
 * Holds the settings for registering one listener: an ApiCall holder, optional features, an
 * auto-resolve flag and a method key, all fixed at construction. Subclasses implement
 * registerListener, which runs against a client and completes a TaskCompletionSource<Void>. The
 * listener key and clear() are both delegated to the holder, so the registrar and the holder share
 * that listener state.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ListenerRegistrar<A extends Api.AnyClient, L> {
    private final ApiCall holder;
    private final Feature[] features;
    private final boolean autoResolve;
    private final int methodKey;

    /**
     * Uses null features, auto-resolve off and method key 0.
     */
    protected ListenerRegistrar(ApiCall<L> holder) {
        this(holder, null, false, 0);
    }

    protected ListenerRegistrar(ApiCall<L> holder, Feature[] features, boolean autoResolve) {
        this(holder, features, autoResolve, 0);
    }

    protected ListenerRegistrar(ApiCall<L> holder, Feature[] features, boolean autoResolve, int method) {
        this.holder = holder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = method;
    }

    /**
     * Clears the holder's state but keeps the reference, so getListenerKey still asks the same
     * holder afterwards.
     */
    public void clear() {
        this.holder.clear();
    }

    protected abstract void registerListener(A client, TaskCompletionSource<Void> taskCompletionSource) throws RemoteException;

    public ApiCall.ApiCallResultCallback<L> getListenerKey() {
        return this.holder.getListenerKey();
    }

    public Feature[] getFeatures() {
        return this.features;
    }

    public final boolean isAutoResolve() {
        return this.autoResolve;
    }

    public final int getMethodKey() {
        return this.methodKey;
    }
}
