/*
 * Receiving end of ILocationListener: dispatchTransaction maps code 1 to onLocationChanged with a
 * Location read from the parcel and code 2 to onFlush, and asLocationListener wraps an IBinder as
 * a local listener or a LocationListenerProxy.
 */
package app.ui;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub extends BaseStub implements LocationListenerCallbacks {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListenerCallbacks asLocationListener(IBinder iBinder) {
        // Requires a non-null binder; there is no null guard before queryLocalInterface.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (local instanceof LocationListenerCallbacks) {
            return (LocationListenerCallbacks) local;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Location location = (Location) SafeParcelHelper.readTypedObject(data, Location.CREATOR);
                SafeParcelHelper.enforceNoDataAvail(data);
                onLocationChanged(location);
                return true;
            // Flush has no arguments, so the parcel is not read.
            case 2:
                onFlush();
                return true;
            default:
                return false;
        }
    }
}
