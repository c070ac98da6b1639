/*
 * Connects a bound Android service to a ClientBase. On connect, the binder becomes the client's
 * service broker, set under a lock obtained from ClientBase.resolve, and the client is then
 * notified of state 0 with this connection's request id. On disconnect, the broker is cleared
 * under the same lock and a message carrying the request id is posted to the client's handler.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerServiceConnection implements ServiceConnection {
    final ClientBase client;
    private final int requestId;

    public BrokerServiceConnection(final ClientBase client, final int requestId) {
        this.client = client;
        this.requestId = requestId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        // A null binder signals error code 16 to the client and leaves the broker unset.
        if (iBinder == null) {
            ClientBase.signalError(this.client, 16);
            return;
        }
        synchronized (ClientBase.resolve(new Object[]{this.client}, -276537399, 276537400, (int) System.currentTimeMillis())) {
            ClientBase client = this.client;
            // A local binder that already is a GmsServiceBroker is used directly; any other binder
            // is wrapped in a GmsServiceBrokerProxy.
            final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            ClientBase.setServiceBroker(client, (queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBroker) ? ((GmsServiceBroker) queryLocalInterface) : new GmsServiceBrokerProxy(iBinder));
        }
        this.client.notifyStateChanged(0, null, this.requestId);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (ClientBase.resolve(new Object[]{this.client}, -276537399, 276537400, (int) System.currentTimeMillis())) {
            ClientBase.setServiceBroker(this.client, null);
        }
        this.client.handler.sendMessage(this.client.handler.obtainMessage(6, this.requestId, 1));
    }
}
