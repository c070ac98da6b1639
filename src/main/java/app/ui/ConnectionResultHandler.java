/*
 * Finishes a pending connection step for a ClientBase. Success records RESULT_SUCCESS on the
 * client. On failure, if the client wants a retry and its service is bound, error code 16 is
 * signalled and the result is not stored. Otherwise the result is recorded and the client is
 * notified of the failure.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHandler extends PendingConnectionCallback {
    final ClientBase client;

    public ConnectionResultHandler(final ClientBase client, final int n, final Bundle bundle) {
        super(client, n, null);
        this.client = client;
    }

    @Override // app.ui.PendingConnectionCallback
    protected final boolean handleSuccess() {
        // Success always stores ConnectionResult.RESULT_SUCCESS and returns true.
        this.client.resultHolder.setResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override // app.ui.PendingConnectionCallback
    protected final void handleFailure(final ConnectionResult connectionResult) {
        if (this.client.shouldRetry() && ClientBase.isServiceBound(this.client)) {
            ClientBase.signalError(this.client, 16);
            return;
        }
        this.client.resultHolder.setResult(connectionResult);
        this.client.notifyFailure(connectionResult);
    }
}
