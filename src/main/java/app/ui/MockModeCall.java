/*
 * Queued call that turns the client's mock mode on or off, according to the flag given at
 * construction.
 */
package app.ui;

import android.os.RemoteException;

final class MockModeCall extends LocationApiMethod {
    final boolean enabled;

    MockModeCall(FusedLocationProviderImpl impl, ApiClient client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        boolean mockEnabled = this.enabled;
        LocationClient locationClient = (LocationClient) anyClient;
        // Each branch passes its own new status task tied to this call, and only one of enable or
        // disable runs per execution.
        if (mockEnabled) {
            locationClient.enableMockMode(FusedLocationProviderImpl.createStatusTask(this));
            return;
        }
        locationClient.disableMockMode(FusedLocationProviderImpl.createStatusTask(this));
    }
}
