/*
 * Keeps one ConnectionStatus per ConnectionKey, so many ServiceConnection callers share a single
 * service binding. bindImpl either creates the status for a key and starts a bind, or reuses it
 * and replays the cached connection, rebinds, or waits for a bind already in progress. unbindImpl
 * removes a caller; when none remain, it posts a delayed what=0 message keyed by the
 * ConnectionKey. The map is also the lock: bindImpl, unbindImpl, both setters and
 * ConnectionStatus's connect and disconnect callbacks all synchronize on it. Static accessors
 * expose the map, settings, handler, context and retry delay to ConnectionStatus.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.ui.gDT;

final class ConnectionManager extends ClientManager {
    /**
     * A map of ConnectionKey to ConnectionStatus instances.
     * All access to it must be done while holding a lock on the instance itself.
     */
    private final HashMap mConnectionStatusMap;

    /**
     * Handler that receives the delayed messages for the connections.
     */
    private volatile Handler handler;

    /**
     * Applications context.
     */
    private final Context applicationContext;

    /**
     * Comes from GmsClientSupervisorSettings.getInstance(); ConnectionStatus makes its bindService
     * and unbindService calls through it.
     */
    private final GmsClientSupervisorSettings settings;

    /**
     * Delay in milliseconds before an unused service is unbound.
     */
    private final long unbindDelay = 5000L;
    /**
     * Delay in milliseconds of the message posted after a bind request.
     */
    private final long retryDelay = 300000L;
    /**
     * The Executor used when the caller passes none.
     */
    private volatile Executor executor;

    /**
     * Shared by every CallbackHandler built here, so replacing the looper keeps the same callback
     * target.
     */
    private final ServiceConnectionHandler serviceConnectionHandler;

    /**
     * The given context is swapped for its application context, so a short-lived context such as
     * an Activity is not kept by the manager.
     */
    ConnectionManager(
            Context context, Looper looper, Executor executor
    ) {
        super();
        this.serviceConnectionHandler = new ServiceConnectionHandler(this, null);

        this.mConnectionStatusMap = new HashMap();
        this.applicationContext = context.getApplicationContext();

        Handler handler = new CallbackHandler(looper, this.serviceConnectionHandler);
        this.handler = handler;

        this.settings = GmsClientSupervisorSettings.getInstance();
        this.executor = executor;
    }

    /**
     * Detaches one caller from the shared binding for connectionKey, under the map lock. An
     * unknown key, or a connection never bound under it, throws IllegalStateException instead of
     * being ignored. Removing the last caller does not unbind at once; it posts a what=0 message
     * carrying the key, delayed by unbindDelay. Example: unbind at t=0 and bind the same key at
     * t=3 s, and bindImpl's removeMessages(0, key) cancels the message; bind at t=6 s and the
     * message has already been delivered.
     */
    @Override
    protected final void unbindImpl(
            ConnectionKey connectionKey,
            ServiceConnection serviceConnection,
            String tag
    ) {
        gDT.write(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.mConnectionStatusMap) {
            String errorMessage;
            ConnectionStatus connectionStatus = (ConnectionStatus)this.mConnectionStatusMap.get(connectionKey);
            if (connectionStatus == null) {
                errorMessage = "Nonexistent connection status for service config: " + connectionKey.toString();
                throw new IllegalStateException(errorMessage);
            }
            if (!connectionStatus.hasConnection(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + connectionKey.toString());
            }
            connectionStatus.removeConnection(serviceConnection, tag);
            // The message is scheduled only when the last caller leaves; while others remain, the
            // binding is left as it is.
            if (connectionStatus.isEmpty()) {
                Handler handler = this.handler;
                Message message = handler.obtainMessage(0, connectionKey);
                Handler delayedHandler = this.handler;
                long delay = this.unbindDelay;
                delayedHandler.sendMessageDelayed(message, delay);
            }
            return;
        }
    }

    /**
     * Attaches a caller to the shared binding for connectionKey under the map lock. Returns
     * ConnectionStatus.isBound(), the result of the last bindService attempt for that key. A null
     * executor falls back to the manager's default.
     */
    @Override
    protected final boolean bindImpl(
            ConnectionKey connectionKey,
            ServiceConnection serviceConnection,
            String tag,
            Executor executor
    ) {
        gDT.write(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.mConnectionStatusMap) {
            ConnectionStatus connectionStatus = (ConnectionStatus)this.mConnectionStatusMap.get(connectionKey);
            if (executor == null) {
                executor = this.executor;
            }
            // First caller for this key. The connection is registered before bind so it is among
            // those onServiceConnected notifies, and the status enters the map only after bind
            // returns.
            if (connectionStatus == null) {
                connectionStatus = new ConnectionStatus(this, connectionKey);
                connectionStatus.putConnection(serviceConnection, serviceConnection, tag);
                connectionStatus.bind(tag, executor);
                this.mConnectionStatusMap.put(connectionKey, connectionStatus);
            } else {
                Handler handler = this.handler;
                // Cancels a pending what=0 message from unbindImpl, so a key bound again within
                // unbindDelay keeps its existing binding.
                handler.removeMessages(0, connectionKey);
                // Each connection object may be registered once per key; binding it a second time
                // throws.
                if (connectionStatus.hasConnection(serviceConnection)) {
                    String errorMessage = "Trying to bind a GmsServiceConnection that was already connected before.  config=" + connectionKey.toString();
                    throw new IllegalStateException(errorMessage);
                }
                connectionStatus.putConnection(serviceConnection, serviceConnection, tag);
                // State 1 replays the cached component and binder to the new caller at once, and
                // state 2 starts a fresh bind. State 3 needs nothing, because the pending
                // onServiceConnected reaches this caller through the connection map.
                int state = connectionStatus.getState();
                if (state != 1) {
                    if (state == 2) {
                        connectionStatus.bind(tag, executor);
                    }
                } else {
                    ComponentName componentName = connectionStatus.getComponentName();
                    IBinder binder = connectionStatus.getBinder();
                    serviceConnection.onServiceConnected(componentName, binder);
                }
            }
            // For a reused key this is the bound flag left by its earlier bind, not a new attempt.
            return connectionStatus.isBound();
        }
    }

    /**
     * Builds a new CallbackHandler on the given looper around the same serviceConnectionHandler.
     * Holding the map lock keeps the swap out of the middle of a bindImpl or unbindImpl call.
     */
    final void setHandlerLooper(Looper looper) {
        synchronized (this.mConnectionStatusMap) {
            Handler handler = new CallbackHandler(looper, this.serviceConnectionHandler);
            this.handler = handler;
            return;
        }
    }

    /**
     * Sets the fallback used by later bindImpl calls that pass a null executor. The lock orders
     * this write against bindImpl's read.
     */
    final void setExecutor(Executor executor) {
        synchronized (this.mConnectionStatusMap) {
            this.executor = executor;
            return;
        }
    }

    /**
     * These static accessors give ConnectionStatus the manager's private state; the map returned
     * here is also the lock its callbacks take.
     */
    static HashMap getConnectionMap(ConnectionManager connectionManager) {
        return connectionManager.mConnectionStatusMap;
    }

    static GmsClientSupervisorSettings getSettings(ConnectionManager connectionManager) {
        return connectionManager.settings;
    }

    static Handler getHandler(ConnectionManager connectionManager) {
        return connectionManager.handler;
    }

    static Context getContext(ConnectionManager connectionManager) {
        return connectionManager.applicationContext;
    }

    static long getRetryDelay(ConnectionManager connectionManager) {
        return connectionManager.retryDelay;
    }
}
