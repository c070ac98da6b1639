package app.ui;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback for location events; each can throw RemoteException.
 */
public interface LocationListenerCallbacks extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;

    void onFlush() throws RemoteException;
}
