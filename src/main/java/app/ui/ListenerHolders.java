package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The connection and failure listeners of a GoogleApiClientImpl. They are told of a connection,
 * a suspension or a failure only while callbacks are enabled; disabling them stops a delivery that
 * is under way. A connection callback registered while connected hears of it on the looper.
 */
final class ListenerHolders implements Handler.Callback {
    private final CallbackDispatcher dispatcher;
    private final ArrayList connectionCallbacks = new ArrayList();
    private final ArrayList failedListeners = new ArrayList();
    private volatile boolean enabled = false;
    private final AtomicInteger generation = new AtomicInteger(0);
    private final Handler handler;
    private final Object lock = new Object();

    ListenerHolders(Looper looper, CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.handler = new Handler(looper, this);
    }

    final void disableCallbacks() {
        this.enabled = false;
        this.generation.incrementAndGet();
    }

    final void enableCallbacks() {
        this.enabled = true;
    }

    final void notifyConnected(Bundle bundle) {
        Preconditions.checkHandlerThread(this.handler, "onConnectionSuccess must only be called on the Handler thread");
        synchronized (this.lock) {
            this.handler.removeMessages(1);
            int current = this.generation.get();
            for (ApiClient.ConnectionCallbacks callbacks : new ArrayList<ApiClient.ConnectionCallbacks>(this.connectionCallbacks)) {
                if (!this.enabled || !this.dispatcher.isReady() || this.generation.get() != current) {
                    break;
                }
                if (this.connectionCallbacks.contains(callbacks)) {
                    callbacks.onConnected(bundle);
                }
            }
        }
    }

    final void notifyConnectionSuspended(int cause) {
        Preconditions.checkHandlerThread(this.handler, "onUnintentionalDisconnection must only be called on the Handler thread");
        this.handler.removeMessages(1);
        synchronized (this.lock) {
            int current = this.generation.get();
            for (ApiClient.ConnectionCallbacks callbacks : new ArrayList<ApiClient.ConnectionCallbacks>(this.connectionCallbacks)) {
                if (!this.enabled || this.generation.get() != current) {
                    break;
                }
                if (this.connectionCallbacks.contains(callbacks)) {
                    callbacks.onConnectionSuspended(cause);
                }
            }
        }
    }

    final void notifyConnectionFailed(ConnectionResult connectionResult) {
        Preconditions.checkHandlerThread(this.handler, "onConnectionFailure must only be called on the Handler thread");
        this.handler.removeMessages(1);
        synchronized (this.lock) {
            int current = this.generation.get();
            for (ApiClient.ConnectionFailedListener listener : new ArrayList<ApiClient.ConnectionFailedListener>(this.failedListeners)) {
                if (!this.enabled || this.generation.get() != current) {
                    return;
                }
                if (this.failedListeners.contains(listener)) {
                    listener.onConnectionFailed(connectionResult);
                }
            }
        }
    }

    final void registerConnectionCallbacks(ApiClient.ConnectionCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        synchronized (this.lock) {
            if (this.connectionCallbacks.contains(callbacks)) {
                Log.w("GmsClientEvents", "registerConnectionCallbacks(): listener " + callbacks + " is already registered");
            } else {
                this.connectionCallbacks.add(callbacks);
            }
        }
        if (this.dispatcher.isReady()) {
            this.handler.sendMessage(this.handler.obtainMessage(1, callbacks));
        }
    }

    final void registerConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNull(listener);
        synchronized (this.lock) {
            if (this.failedListeners.contains(listener)) {
                Log.w("GmsClientEvents", "registerConnectionFailedListener(): listener " + listener + " is already registered");
            } else {
                this.failedListeners.add(listener);
            }
        }
    }

    final void unregisterConnectionCallbacks(ApiClient.ConnectionCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        synchronized (this.lock) {
            if (!this.connectionCallbacks.remove(callbacks)) {
                Log.w("GmsClientEvents", "unregisterConnectionCallbacks(): listener " + callbacks + " not found");
            }
        }
    }

    final void unregisterConnectionFailedListener(ApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNull(listener);
        synchronized (this.lock) {
            if (!this.failedListeners.remove(listener)) {
                Log.w("GmsClientEvents", "unregisterConnectionFailedListener(): listener " + listener + " not found");
            }
        }
    }

    final boolean isConnectionCallbacksRegistered(ApiClient.ConnectionCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        synchronized (this.lock) {
            return this.connectionCallbacks.contains(callbacks);
        }
    }

    final boolean isConnectionFailedListenerRegistered(ApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNull(listener);
        synchronized (this.lock) {
            return this.failedListeners.contains(listener);
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            Log.wtf("GmsClientEvents", "Don't know how to handle message: " + message.what, new Exception());
            return false;
        }
        ApiClient.ConnectionCallbacks callbacks = (ApiClient.ConnectionCallbacks) message.obj;
        synchronized (this.lock) {
            if (this.enabled && this.dispatcher.isReady() && this.connectionCallbacks.contains(callbacks)) {
                callbacks.onConnected(null);
            }
        }
        return true;
    }
}
