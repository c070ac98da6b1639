package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the maps library's IOnMyLocationButtonClickListener: unpacks each incoming call and passes it
 * to the MyLocationButtonListener method that the subclass implements.
 */
public abstract class MyLocationButtonListenerStub extends InterfaceStub implements MyLocationButtonListener {
    public MyLocationButtonListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        ParcelHelper3.enforceNoDataAvail(data);
        boolean handled = onMyLocationButtonClick();
        reply.writeNoException();
        reply.writeInt(handled ? 1 : 0);
        return true;
    }
}
