package app.ui;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback for location events; each can throw RemoteException. It is the library's
 * ILocationListener interface (zzz), which the library's update request parcel zzee takes.
 */
public interface LocationListenerCallbacks extends IInterface, com.google.android.gms.location.zzz {
    void onLocationChanged(Location location) throws RemoteException;

    void onFlush() throws RemoteException;

    @Override
    default void zzd(Location location) throws RemoteException {
        onLocationChanged(location);
    }

    @Override
    default void zze() throws RemoteException {
        onFlush();
    }
}
