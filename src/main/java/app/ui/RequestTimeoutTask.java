/*
 * Scheduled by MessageQueueRunner to run 30 seconds after a request is sent. When it runs, it asks
 * the ServiceClient to time out that request by its id.
 */
package app.ui;

public final class RequestTimeoutTask implements Runnable {
    public final ServiceClient serviceClient;

    public final IpcRequest request;

    @Override
    public final void run() {
        ServiceClient serviceClient = this.serviceClient;
        serviceClient.timeoutRequest(this.request.requestId);
    }

    public RequestTimeoutTask(ServiceClient serviceClient, IpcRequest ipcRequest) {
        this.serviceClient = serviceClient;
        this.request = ipcRequest;
    }
}
