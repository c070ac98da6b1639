/*
 * Reports a lost service connection by failing the ServiceClient with code 2 and the message
 * "Service disconnected".
 */
package app.ui;

public final class ServiceDisconnectedTask implements Runnable {
    public final ServiceClient serviceClient;

    @Override
    public final void run() {
        this.serviceClient.fail(2, "Service disconnected");
    }

    public ServiceDisconnectedTask(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
