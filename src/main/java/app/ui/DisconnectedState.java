/*
 * Connection state used while the client is disconnected: entering it disconnects every registered
 * API client and clears the client's connection scopes. Calls given to enqueue are held on the
 * client's work queue, while execute refuses to run anything. connect() hands control back to the
 * state manager to begin connecting, and bundle, failure and suspend events are ignored in this
 * state.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class DisconnectedState implements ConnectionState {

    /**
     * Every method that acts reaches the client, its API clients and its work queue through this
     * manager.
     */
    @NotOnlyInitialized
    private final ConnectionStateManager stateManager;

    @Override // app.ui.ConnectionState
    public final void onEnter() {
        for (Api.ApiClient client : (Iterable<Api.ApiClient>) this.stateManager.clients.values()) {
            client.disconnect();
        }
        // Scopes are replaced with an immutable empty set rather than cleared in place.
        this.stateManager.client.connectionScopes = Collections.emptySet();
    }

    @Override // app.ui.ConnectionState
    public final void connect() {
        this.stateManager.startConnecting();
    }

    @Override // app.ui.ConnectionState
    public final ApiMethods.ApiMethodImpl enqueue(ApiMethods.ApiMethodImpl apiMethodImpl) {
        // The same call object is returned so the caller keeps its handle after it is queued.
        this.stateManager.client.workQueue.add(apiMethodImpl);
        return apiMethodImpl;
    }

    @Override // app.ui.ConnectionState
    public final ApiMethods.ApiMethodImpl execute(ApiMethods.ApiMethodImpl apiMethodImpl) {
        // Immediate execution needs a live connection, so execute fails at once here instead of
        // queuing.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override // app.ui.ConnectionState
    public final boolean isDisconnected() {
        return true;
    }

    @Override // app.ui.ConnectionState
    public final void onConnectionBundle(Bundle bundle) {
    }

    @Override // app.ui.ConnectionState
    public final void onFailure(ConnectionResult connectionResult, Api api, boolean z) {
    }

    @Override // app.ui.ConnectionState
    public final void suspend(int i) {
    }

    public DisconnectedState(ConnectionStateManager connectionStateManager) {
        this.stateManager = connectionStateManager;
    }
}
