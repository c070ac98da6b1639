/*
 * Drives a connection by switching its current state among DisconnectedState, ConnectingClient and
 * ClientConnectionManager, and delegates API calls and callbacks to that state. Transitions happen
 * only in startConnecting, startConnected and setConnectionResult. Each one runs under the shared
 * lock, calls onEnter on the new state, then calls signalAll so blockingConnect waiters check the
 * state again. onConnected, suspend and signInFailed take the lock before forwarding. submit,
 * execute and connect forward without it. Tasks and exceptions posted through sendTask and
 * sendException reach StateHandler on the given looper.
 */
package app.ui;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionStateManager implements ConnectionClient, ConnectionResultCallback {
    private final Lock lock;
    int failurePriority;
    final ClientSettings clientSettings;
    /**
     * Maps Api.ClientKey to Api.ApiClient, as getConnectionResult and dump cast the values.
     */
    final Map clients;
    /**
     * Keys are Api objects. dump walks them and looks up each one's client by its client key, and
     * ConnectingClient receives the whole map.
     */
    final Map apis;
    final Api.AbstractClientBuilder builder;
    final GoogleApiClientImpl client;
    final ConnectionCallbacks2 callbacks;
    private final StateHandler handler;
    /**
     * Made from lock. Every transition method calls signalAll on it, so blockingConnect loops wake
     * and test the state again.
     */
    private final Condition condition;
    @NotOnlyInitialized
    private volatile ConnectionState state;
    /**
     * Failures keyed by Api.ClientKey and read by getConnectionResult. disconnect clears them only
     * when the current state reports itself disconnected.
     */
    final Map errors = new HashMap();
    /**
     * Written by setConnectionResult. blockingConnect returns it when connecting ends without
     * reaching ClientConnectionManager, and falls back to code 13 while it is null.
     */
    private ConnectionResult connectionResult = null;
    private final Context context;
    private final GoogleApiAvailabilityLight availability;

    public ConnectionStateManager(final Context context, final GoogleApiClientImpl client, final Lock lock, final Looper looper, final GoogleApiAvailabilityLight availability, final Map clients, final ClientSettings clientSettings, final Map apis, final Api.AbstractClientBuilder builder, final ArrayList relays, final ConnectionCallbacks2 callbacks) {
        super();
        this.context = context;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.clientSettings = clientSettings;
        this.apis = apis;
        this.builder = builder;
        this.client = client;
        this.callbacks = callbacks;
        int size = relays.size();

        // Casts each element of relays to ConnectionCallbackRelay and attaches it to this manager.
        for (int i = 0; i < size; i++) {
            ((ConnectionCallbackRelay)relays.get(i)).attach(this);
        }

        this.handler = new StateHandler(this, looper);
        this.condition = this.lock.newCondition();
        this.state = new DisconnectedState(this);
    }

    @Override
    public final ApiMethods.ApiMethodImpl submit(final ApiMethods.ApiMethodImpl apiMethod) {
        // Marks the method before handing it to the current state's enqueue, and passes back
        // whatever enqueue returns.
        apiMethod.setAllowedFromThread();
        return this.state.enqueue(apiMethod);
    }

    @Override
    public final void disconnect() {
        if (this.state.isDisconnected()) {
            this.errors.clear();
        }

    }

    final void setConnectionResult(final ConnectionResult result) {
        this.lock.lock();

        try {
            // The result is stored before the switch to DisconnectedState and the signal, so a
            // woken blockingConnect caller that finds the state no longer connecting reads this
            // result.
            this.connectionResult = result;
            this.state = new DisconnectedState(this);
            this.state.onEnter();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void signInFailed(final ConnectionResult connectionResult, final Api api, final boolean signedIn) {
        this.lock.lock();

        try {
            this.state.onFailure(connectionResult, api, signedIn);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final boolean addReadyListener(final ReadyListener listener) {
        // Always reports false, and no listener is kept.
        return false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void dump(final String prefix, final FileDescriptor descriptor, final PrintWriter writer, final String[] args) {
        // Prints the state, then for each api its name and its client's own dump, with the prefix
        // two spaces deeper. checkNotNull throws if an api has no client.
        writer.append(prefix).append("mState=").println(this.state);
        Iterator iterator = this.apis.keySet().iterator();

        while (iterator.hasNext()) {
            Api api = (Api)iterator.next();
            writer.append(prefix).append(api.getName()).println(":");
            Api.ApiClient apiClient = Preconditions.checkNotNull((Api.ApiClient)this.clients.get(api.getClientKey()));
            String childPrefix = prefix + "  ";
            apiClient.dump(childPrefix, descriptor, writer, args);
        }
    }

    @Override
    public final ConnectionResult blockingConnect(final long timeout, final TimeUnit timeUnit) {
        this.connect();
        // remaining is in nanoseconds, and awaitNanos returns what is left. For example, 2 seconds
        // starts at 2,000,000,000 and shrinks after each wake until it reaches zero or below.
        long remaining = timeUnit.toNanos(timeout);

        while (this.state instanceof ConnectingClient) {
            try {
                // Out of time: code 14 is returned. disconnect clears failures only if the state is
                // already disconnected.
                if (remaining <= 0L) {
                    this.disconnect();
                    return new ConnectionResult(14, null);
                }
                remaining = this.condition.awaitNanos(remaining);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before returning code 15, so callers further up can
                // still see the interruption.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }

        if (this.state instanceof ClientConnectionManager) {
            return ConnectionResult.RESULT_SUCCESS;
        } else {
            ConnectionResult result = this.connectionResult;
            if (result != null) {
                return result;
            } else {
                return new ConnectionResult(13, null);
            }
        }
    }

    @Override
    public final void connect() {
        this.state.connect();
    }

    @Override
    public final void suspend(final int cause) {
        this.lock.lock();

        try {
            this.state.suspend(cause);
        } finally {
            this.lock.unlock();
        }

    }

    final void startConnecting() {
        this.lock.lock();

        try {
            // Builds a new ConnectingClient on every call from the stored settings, apis,
            // availability, builder, lock and context, replacing whatever state was current.
            this.state = new ConnectingClient(this, this.clientSettings, this.apis, this.availability, this.builder, this.lock, this.context);
            this.state.onEnter();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }

    }

    final void startConnected() {
        this.lock.lock();

        try {
            // Stops the client's resuming before the connected state is entered.
            this.client.cancelResuming();
            this.state = new ClientConnectionManager(this);
            this.state.onEnter();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void reconnect() {
        // Only a connected manager resumes. In any other state reconnect does nothing.
        if (this.state instanceof ClientConnectionManager) {
            ((ClientConnectionManager)this.state).resumeIfPending();
        }
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        this.lock.lock();

        try {
            this.state.onConnectionBundle(bundle);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final ApiMethods.ApiMethodImpl execute(final ApiMethods.ApiMethodImpl apiMethod) {
        // Unlike submit, returns the same apiMethod it was given rather than the state's return
        // value.
        apiMethod.setAllowedFromThread();
        this.state.execute(apiMethod);
        return apiMethod;
    }

    @Override
    public final ConnectionResult blockingConnect() {
        this.connect();

        try {
            // Waits with no time limit while connecting. Each state change wakes the loop to check
            // again.
            while (this.state instanceof ConnectingClient) {
                this.condition.await();
            }

            if (this.state instanceof ClientConnectionManager) {
                return ConnectionResult.RESULT_SUCCESS;
            } else {
                ConnectionResult result = this.connectionResult;
                if (result != null) {
                    return result;
                } else {
                    return new ConnectionResult(13, null);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ConnectionResult(15, null);
        }
    }

    /**
     * Returns null if the api has no client or no recorded failure. A connected client reports
     * RESULT_SUCCESS without consulting failures.
     */
    @Override
    public final ConnectionResult getConnectionResult(final Api api) {
        Api.ClientKey clientKey = api.getClientKey();
        ConnectionResult result;
        if (this.clients.containsKey(clientKey)) {
            if (((Api.ApiClient)this.clients.get(clientKey)).isConnected()) {
                result = ConnectionResult.RESULT_SUCCESS;
                return result;
            }

            if (this.errors.containsKey(clientKey)) {
                result = (ConnectionResult)this.errors.get(clientKey);
                return result;
            }
        }

        result = null;
        return result;
    }

    final void sendException(final RuntimeException exception) {
        // Message 2 carries the exception, which StateHandler rethrows on the looper thread.
        this.handler.sendMessage(this.handler.obtainMessage(2, exception));
    }

    final void sendTask(final LockedStateTask task) {
        // Message 1 carries the task. StateHandler runs it under the lock, and it is skipped if
        // the state has changed since the task was built.
        this.handler.sendMessage(this.handler.obtainMessage(1, task));
    }

    @Override
    public final boolean isConnecting() {
        return this.state instanceof ConnectingClient;
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ClientConnectionManager;
    }

    /**
     * Used by LockedStateTask to take the manager's lock and to compare the current state with the
     * one the task was built for.
     */
    static Lock getLock(final ConnectionStateManager manager) {
        return manager.lock;
    }

    static ConnectionState getState(final ConnectionStateManager manager) {
        return manager.state;
    }
}
