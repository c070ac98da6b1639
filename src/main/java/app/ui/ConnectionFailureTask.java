/*
 * Runnable that reports a failed connection, with a ConnectionResult of code 4, to the
 * SignInClient's current callbacks. SignInClient.connect posts it when there are no scopes.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailureTask implements Runnable {
    final SignInClient client;

    ConnectionFailureTask(SignInClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // Reads the callbacks when the task runs, so connect must have stored them before posting.
        SignInClient.getCallbacks(this.client).onConnectionFailed(new ConnectionResult(4));
    }
}
