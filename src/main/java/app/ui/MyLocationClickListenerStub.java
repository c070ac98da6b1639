package app.ui;

import android.os.Parcel;
import android.os.RemoteException;
import android.location.Location;

/**
 * Binder stub of the maps library's IOnMyLocationClickListener: unpacks each incoming call and passes it
 * to the MyLocationClickListener method that the subclass implements.
 */
public abstract class MyLocationClickListenerStub extends InterfaceStub implements MyLocationClickListener {
    public MyLocationClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Location location = (Location) ParcelHelper3.readParcelable(data, Location.CREATOR);
        ParcelHelper3.enforceNoDataAvail(data);
        onMyLocationClick(location);
        reply.writeNoException();
        return true;
    }
}
