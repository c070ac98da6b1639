package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks of the composite client's manager for signed-in APIs: records its result and lets the
 * composite decide. A first suspension suspends the other side too; the second is reported.
 */
final class ReconnectCallbacks implements ConnectionCallbacks2 {
    final CompositeConnectionClient composite;

    ReconnectCallbacks(CompositeConnectionClient composite, Object unused) {
        this.composite = composite;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            CompositeConnectionClient.setAuthResult(this.composite, ConnectionResult.RESULT_SUCCESS);
            CompositeConnectionClient.handleResults(this.composite);
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean signInRequired) {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            if (CompositeConnectionClient.isConnecting(this.composite)) {
                CompositeConnectionClient.setConnecting(this.composite, false);
                CompositeConnectionClient.handleSuspended(this.composite, cause, signInRequired);
            } else {
                CompositeConnectionClient.setConnecting(this.composite, true);
                CompositeConnectionClient.getAnonManager(this.composite).suspend(cause);
            }
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            CompositeConnectionClient.setAuthResult(this.composite, connectionResult);
            CompositeConnectionClient.handleResults(this.composite);
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }
}
