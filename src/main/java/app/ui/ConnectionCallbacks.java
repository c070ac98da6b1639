/*
 * Callbacks for the sign-in client built in ConnectingClient.onEnter. On connect they register a
 * SignInCallback so the sign-in result reaches the connecting client. On failure they either drop
 * sign-in and continue to the next step, or fail the whole attempt.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

final class ConnectionCallbacks implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    final ConnectingClient client;

    ConnectionCallbacks(ConnectingClient connectingClient, ConnectionToken token) {
        this.client = connectingClient;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Preconditions.checkNotNull(ConnectingClient.getClientSettings(this.client));
        Preconditions.checkNotNull(ConnectingClient.getSignInInterface(this.client)).setCallbacks(new SignInCallback(this.client));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Takes the same shared lock ConnectionTask holds; finally releases it even if a step
        // throws.
        ConnectingClient.getLock(this.client).lock();
        try {
            if (ConnectingClient.checkSignInFailure(this.client, connectionResult)) {
                this.client.finishSignIn();
                this.client.beginConnectionSteps();
            } else {
                ConnectingClient.failConnection(this.client, connectionResult);
            }
        } finally {
            ConnectingClient.getLock(this.client).unlock();
        }
    }
}
