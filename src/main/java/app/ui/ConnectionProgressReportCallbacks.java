package app.ui;

import com.google.android.gms.common.ConnectionResult;

/**
 * Posted by ConnectionStep when a client's Play services check fails: stops the connection with
 * that result, if the client is still connecting.
 */
final class ConnectionProgressReportCallbacks extends LockedStateTask {
    private final ConnectingClient client;
    private final ConnectionResult result;

    ConnectionProgressReportCallbacks(ConnectionStep step, ConnectingClient client, ConnectionResult result) {
        super(client);
        this.client = client;
        this.result = result;
    }

    @Override
    public final void execute() {
        ConnectingClient.failConnection(this.client, this.result);
    }
}
