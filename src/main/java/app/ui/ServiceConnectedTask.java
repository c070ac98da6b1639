/*
 * Handles a newly connected service binder for a ServiceClient. Holding the client's lock, it
 * wraps the binder in a MessengerProxy, sets state 2 (connected) and starts sending queued
 * requests. A null binder, or a RemoteException from these steps, fails the client with code 0.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedTask implements Runnable {
    public final IBinder binder;
    public final ServiceClient serviceClient;

    @Override
    public final void run() {
        ServiceClient serviceClient = this.serviceClient;
        IBinder iBinder = this.binder;
        synchronized (serviceClient) {
            // A null binder means the connection produced no service, so the client fails instead
            // of connecting.
            if (iBinder == null) {
                serviceClient.fail(0, "Null service connection");
                return;
            }
            try {
                serviceClient.serviceMessenger = new MessengerProxy(iBinder);
                // State 2 is set only after the proxy is built, so if the MessengerProxy
                // constructor throws, the state is left unchanged. sendPendingRequests comes last
                // because MessageQueueRunner sends only while the state is 2.
                serviceClient.state = 2;
                serviceClient.sendPendingRequests();
            } catch (RemoteException e) {
                serviceClient.fail(0, e.getMessage());
            }
        }
    }

    public ServiceConnectedTask(ServiceClient serviceClient, IBinder iBinder) {
        this.serviceClient = serviceClient;
        this.binder = iBinder;
    }
}
