package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks of the composite client's manager for APIs without sign-in: records its result and
 * lets the composite decide. A suspension while the signed-in side is connected suspends that side
 * too; the second suspension is the one reported.
 */
final class AutoManageCallbacks implements ConnectionCallbacks2 {
    final CompositeConnectionClient composite;

    AutoManageCallbacks(CompositeConnectionClient composite, Object unused) {
        this.composite = composite;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            CompositeConnectionClient.saveBundle(this.composite, bundle);
            CompositeConnectionClient.setAnonResult(this.composite, ConnectionResult.RESULT_SUCCESS);
            CompositeConnectionClient.handleResults(this.composite);
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean signInRequired) {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            ConnectionResult authResult = CompositeConnectionClient.getAuthResult(this.composite);
            if (CompositeConnectionClient.isConnecting(this.composite) || authResult == null || !authResult.isSuccess()) {
                CompositeConnectionClient.setConnecting(this.composite, false);
                CompositeConnectionClient.handleSuspended(this.composite, cause, signInRequired);
            } else {
                CompositeConnectionClient.setConnecting(this.composite, true);
                CompositeConnectionClient.getAuthManager(this.composite).suspend(cause);
            }
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        CompositeConnectionClient.getLock(this.composite).lock();
        try {
            CompositeConnectionClient.setAnonResult(this.composite, connectionResult);
            CompositeConnectionClient.handleResults(this.composite);
        } finally {
            CompositeConnectionClient.getLock(this.composite).unlock();
        }
    }
}
