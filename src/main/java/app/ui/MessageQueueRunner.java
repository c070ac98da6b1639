/*
 * Drains a ServiceClient's pending queue onto the remote service's Messenger. Each pass of the
 * loop holds the client's lock while it checks the state, moves one request from pendingRequests
 * to activeRequests under its id, and schedules a 30-second RequestTimeoutTask. The Message is
 * built and sent after the lock is released. A failed send calls ServiceClient.fail with code 2,
 * and the next pass checks the state again.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.concurrent.TimeUnit;

public final class MessageQueueRunner implements Runnable {
    public final ServiceClient serviceClient;

    // Sends queued requests one by one while the service stays connected.
    @Override
    public final void run() {
        while (true) {
            ServiceClient serviceClient = this.serviceClient;
            IpcRequest ipcRequest;
            synchronized (serviceClient) {
                // State 2 is the value ServiceConnectedTask sets once the binder is wrapped. Any
                // other state ends the loop and leaves the remaining requests queued.
                if (serviceClient.state != 2) {
                    return;
                } else if (serviceClient.pendingRequests.isEmpty()) {
                    serviceClient.onQueueEmpty();
                    return;
                } else {
                    ipcRequest = (IpcRequest) serviceClient.pendingRequests.poll();
                    // The request is stored by id before it is sent, so timeoutRequest can find it
                    // later by the same requestId.
                    serviceClient.activeRequests.put(ipcRequest.requestId, ipcRequest);
                    // The timeout runs on the registry's executor. After 30 seconds,
                    // RequestTimeoutTask calls timeoutRequest with this request's id.
                    ClientRegistry.getExecutor(serviceClient.registry).schedule(new RequestTimeoutTask(serviceClient, ipcRequest), 30, TimeUnit.SECONDS);
                }
            }
            // Logs only when debug level (3) is enabled for the tag. The builder's capacity is the
            // request text plus the 8 characters of "Sending ".
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(ipcRequest);
                StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 8);
                stringBuilder.append("Sending ");
                stringBuilder.append(valueOf);
                LogInstrumentation.d("MessengerIpcClient", stringBuilder.toString());
            }
            ClientRegistry clientRegistry = serviceClient.registry;
            Messenger messenger = serviceClient.replyMessenger;
            int i = ipcRequest.what;
            Context context = ClientRegistry.getContext(clientRegistry);
            Message obtain = Message.obtain();
            obtain.what = i;
            // arg1 carries the request id and replyTo carries the client's reply Messenger, so the
            // service can address its answer.
            obtain.arg1 = ipcRequest.requestId;
            obtain.replyTo = messenger;
            // The payload bundle holds the oneWay flag, the caller's package name, and the
            // request's own data bundle under "data".
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", ipcRequest.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", ipcRequest.data);
            obtain.setData(bundle);
            try {
                // The send runs outside the synchronized block, so the client's lock is not held
                // during the cross-process call.
                serviceClient.serviceMessenger.send(obtain);
            } catch (RemoteException e) {
                // The loop keeps going after a failure; the state check on the next pass decides
                // whether sending continues.
                serviceClient.fail(2, e.getMessage());
            }
        }
    }

    public MessageQueueRunner(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
