/*
 * Binder proxy for the ILocationListener descriptor, created by
 * LocationListenerStub.asLocationListener when the binder has no local listener; its constructor
 * is package-private.
 */
package app.ui;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

public final class LocationListenerProxy extends RemoteProxy implements LocationListenerCallbacks {
    LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onFlush() throws RemoteException {
        throw null;
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        throw null;
    }
}
