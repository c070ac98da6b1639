/*
 * Tracks one shared service binding and passes its connect and disconnect callbacks on to each
 * ServiceConnection registered for the same key. ConnectionManager creates it, registers callers
 * with putConnection and calls bind. This object is the ServiceConnection handed to
 * settings.bindService, so its own callbacks receive the binding's events. State goes to 3 in
 * bind, to 1 on connect, and back to 2 on disconnect, failed bind or unbind; bindImpl reads it to
 * choose between replaying, rebinding and waiting. Handler, settings and context all come from the
 * owning manager through its static accessors.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ConnectionStatus implements ServiceConnection, ConnectionListener {
    private final ConnectionKey configKey;
    /**
     * Maps each caller's ServiceConnection to the callback it is notified through; bindImpl passes
     * the same object for both. Keys compare by equals and hashCode.
     */
    private final Map connections;
    /**
     * Result of the last bindService call, cleared by unbind. It is separate from state and can be
     * true while state is still 3.
     */
    private boolean bound;
    /**
     * Cached by onServiceConnected and nulled on disconnect; bindImpl hands it to late callers
     * while state is 1.
     */
    private IBinder binder;
    private ComponentName componentName;
    // 1 = connected, 2 = disconnected, 3 = binding
    private int state;
    /**
     * Owning manager; its connection map is the lock the callbacks below take.
     */
    final ConnectionManager connectionManager;

    /**
     * Starts in state 2 with no callers and no binder; bindImpl registers a caller and calls bind
     * right after.
     */
    public ConnectionStatus(ConnectionManager connectionManager, ConnectionKey connectionKey) {

        this.connectionManager = connectionManager;
        this.configKey = connectionKey;
        this.connections = new HashMap();
        this.state = 2;
    }

    /**
     * Cancels this key's pending what=1 message, unbinds through the manager's settings, and
     * resets bound and state. binder and componentName keep their last values, but state 2 makes
     * bindImpl rebind rather than replay them.
     */
    public final void unbind(String tag) {
        Handler handler = ConnectionManager.getHandler(this.connectionManager);
        ConnectionKey connectionKey = this.configKey;
        handler.removeMessages(1, connectionKey);
        GmsClientSupervisorSettings settings = ConnectionManager.getSettings(this.connectionManager);
        Context context = ConnectionManager.getContext(this.connectionManager);
        settings.unbindService(context, this);
        this.bound = false;
        this.state = 2;
    }

    /**
     * State is set to 3 before binding, so a caller added meanwhile waits instead of starting a
     * second bind.
     */
    public final void bind(String tag, Executor executor) {
        this.state = 3;
        // On API S and above, the VM policy is widened with permitUnsafeIntentLaunch for this bind
        // only. The finally block restores the saved policy even if bindService throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (ApiLevels.isAtLeastS()) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(vmPolicy);
            StrictMode.setVmPolicy(builder.permitUnsafeIntentLaunch().build());
        }
        try {
            GmsClientSupervisorSettings settings = ConnectionManager.getSettings(this.connectionManager);
            Context context = ConnectionManager.getContext(this.connectionManager);
            this.bound = settings.bindService(context, tag, this.configKey.getServiceIntent(context), this, 4225, executor);
            // Success posts a what=1 message for this key, delayed by the manager's retry delay of
            // 300000 ms. onServiceConnected, onServiceDisconnected and unbind remove it.
            if (this.bound) {
                Message message = ConnectionManager.getHandler(this.connectionManager).obtainMessage(1, this.configKey);
                long delay = ConnectionManager.getRetryDelay(this.connectionManager);
                ConnectionManager.getHandler(this.connectionManager).sendMessageDelayed(message, delay);
            } else {
                // On failure state returns to 2, so the next bindImpl for this key calls bind
                // again. unbindService is still called, and an IllegalArgumentException from it is
                // ignored.
                this.state = 2;
                try {
                    settings = ConnectionManager.getSettings(this.connectionManager);
                    Context unbindContext = ConnectionManager.getContext(this.connectionManager);
                    settings.unbindService(unbindContext, this);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // the connection was not registered
                }
            }
        }
        finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    /**
     * A repeated key would overwrite its callback; bindImpl calls hasConnection first, so each key
     * is added once.
     */
    public final void putConnection(ServiceConnection serviceConnection, ServiceConnection callback, String tag) {
        this.connections.put(serviceConnection, callback);
    }

    /**
     * Removing an absent connection does nothing here; unbindImpl checks first and throws instead.
     */
    public final void removeConnection(ServiceConnection serviceConnection, String tag) {
        this.connections.remove(serviceConnection);
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    /**
     * Handled as a disconnection: binder cleared, each caller told onServiceDisconnected, state 2.
     */
    @Override
    public final void onBindingDied(ComponentName componentName) {
        this.onServiceDisconnected(componentName);
    }

    /**
     * Runs under the manager's map lock, so callers that bindImpl added while binding are
     * included. It cancels the what=1 message, caches binder and component for later callers,
     * notifies each registered connection, and sets state 1 only after the loop.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized (ConnectionManager.getConnectionMap(this.connectionManager)) {
            Handler handler = ConnectionManager.getHandler(this.connectionManager);
            ConnectionKey connectionKey = this.configKey;
            handler.removeMessages(1, connectionKey);
            this.binder = service;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, service);
            }
            this.state = 1;
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Keeps the component name but nulls the binder. With state 2, the next bindImpl for this
        // key starts a new bind instead of replaying.
        synchronized (ConnectionManager.getConnectionMap(this.connectionManager)) {
            Handler handler = ConnectionManager.getHandler(this.connectionManager);
            ConnectionKey connectionKey = this.configKey;
            handler.removeMessages(1, connectionKey);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
            return;
        }
    }

    public final boolean isEmpty() {
        return this.connections.isEmpty();
    }

    /**
     * Reports the last bind result, not whether a binder has arrived; getState() tells that.
     */
    public final boolean isBound() {
        return this.bound;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getState() {
        return this.state;
    }
}
