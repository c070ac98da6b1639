/*
 * Sorts clients, checks service availability, and posts a single failure if a check fails.
 * Otherwise it connects the sign-in client, then each API client, using that client's listener as
 * its progress callbacks. ConnectionTask.run supplies the locking and interrupt check.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Runs on the executor after onEnter() has built one ConnectionFailureListener per client. It
 * checks availability, starts sign-in, then connects each client.
 */
final class ConnectionStep extends ConnectionTask {
    final ConnectingClient client;
    private final Map clientRequests;

    @Override
    public final void doWork() {
        VersionChecker checker = new VersionChecker(ConnectingClient.getServiceAvailability(client));
        ArrayList<Api.ApiClient> requiredClients = new ArrayList();
        ArrayList<Api.ApiClient> otherClients = new ArrayList();
        int errorCode = -1;
        // A client joins the required list only when it requires services and
        // ConnectionFailureListener.isSignIn is false for its listener.
        for (Api.ApiClient apiClient : (Set<Api.ApiClient>) clientRequests.keySet()) {
            if (apiClient.requiresGooglePlayServices()) {
                if (!ConnectionFailureListener.isSignIn((ConnectionFailureListener) clientRequests.get(apiClient))) {
                    requiredClients.add(apiClient);
                    continue;
                }
            }
            otherClients.add(apiClient);
        }
        // Required clients stop at the first error; otherwise the first available client ends the search.
        if (!requiredClients.isEmpty()) {
            // Example: required clients giving 0, 2, 0 stop at the 2, so errorCode is 2. With no
            // required clients, others giving 2 then 0 stop at the 0. With no clients at all, the
            // code stays -1, which is nonzero and gets reported.
            int code = -1;
            for (Api.ApiClient apiClient : requiredClients) {
                code = checker.getErrorCode(ConnectingClient.getContext(client), (Api.ApiClient) apiClient);
                if (code != 0) {
                    break;
                }
            }
            errorCode = code;
        } else {
            int code = -1;
            Iterator it = otherClients.iterator();
            while (it.hasNext()) {
                code = checker.getErrorCode(ConnectingClient.getContext(client), (Api.ApiClient) it.next());
                if (code == 0) {
                    break;
                }
            }
            errorCode = code;
        }
        if (errorCode != 0) {
            // The failure goes to the state manager as a task, and no client is connected.
            ReportFailureTask reportFailureTask = new ReportFailureTask(this, client, new ConnectionResult(errorCode, null));
            ConnectingClient.getStateManager(client).sendTask(reportFailureTask);
            return;
        }
        // The sign-in client connects before any API client.
        if (ConnectingClient.isSignInRequired(client) && ConnectingClient.getSignInInterface(client) != null) {
            ConnectingClient.getSignInInterface(client).connect();
        }
        for (Api.ApiClient apiClient : (Set<Api.ApiClient>) clientRequests.keySet()) {
            // The value is the ConnectionFailureListener built in onEnter, used here as the
            // progress callbacks.
            BaseGmsClient.ConnectionProgressReportCallbacks request = (BaseGmsClient.ConnectionProgressReportCallbacks) clientRequests.get(apiClient);
            // Each client is checked again; one that needs services and fails gets a
            // NotifyFailureTask with its listener instead of connect.
            if (!apiClient.requiresGooglePlayServices() || checker.getErrorCode(ConnectingClient.getContext(client), apiClient) == 0) {
                apiClient.connect(request);
            } else {
                ConnectingClient.getStateManager(this.client).sendTask(new NotifyFailureTask(this, this.client, request));
            }
        }
    }

    public ConnectionStep(ConnectingClient connectingClient, Map map) {
        super(connectingClient, null);
        this.client = connectingClient;
        this.clientRequests = map;
    }
}
