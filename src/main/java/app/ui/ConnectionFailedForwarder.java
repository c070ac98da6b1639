/*
 * Routes a client's connection failure to the auto-manage helper, tagged with the client id so the
 * helper can tell which managed client failed. The client and the delegate listener are only kept
 * as fields here.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

final class ConnectionFailedForwarder implements ApiClient.ConnectionFailedListener {
    final AutoManageHelper autoManageHelper;
    public final int clientId;
    public final ApiClient client;
    public final ApiClient.ConnectionFailedListener delegate;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The nested String.valueOf turns a null result into the text null, so building the log
        // line cannot throw.
        LogInstrumentation.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(String.valueOf(connectionResult))));

        autoManageHelper.onClientFailed(connectionResult, clientId);
    }

    public ConnectionFailedForwarder(AutoManageHelper helper, int id, ApiClient client, ApiClient.ConnectionFailedListener listener) {
        this.autoManageHelper = helper;
        this.clientId = id;
        this.client = client;
        this.delegate = listener;
    }
}
