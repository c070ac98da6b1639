package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * The service broker binder: getService asks it for a service, and the answer comes back through
 * the callbacks. GmsServiceBrokerProxy2 sends the call.
 */
public interface GmsServiceBroker extends IInterface {
    void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
