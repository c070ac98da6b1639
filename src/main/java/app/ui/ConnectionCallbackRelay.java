package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

/**
 * The connection and failure callbacks one API's client is built with. They reach the state
 * manager the relay is attached to, failures tagged with the API and whether it is optional.
 */
final class ConnectionCallbackRelay implements ConnectionCallbacks3, ConnectionFailureCallback {
    public final Api api;
    private final boolean optional;
    private ConnectionResultCallback callback;

    ConnectionCallbackRelay(Api api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }

    final void attach(ConnectionResultCallback callback) {
        this.callback = callback;
    }

    private ConnectionResultCallback attached() {
        Preconditions.checkNotNull(this.callback, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.callback;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        attached().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        attached().suspend(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        attached().signInFailed(connectionResult, this.api, this.optional);
    }
}
