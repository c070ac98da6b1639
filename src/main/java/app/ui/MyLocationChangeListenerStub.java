package app.ui;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder stub of the maps library's IOnMyLocationChangeListener: unpacks each incoming call and passes it
 * to the MyLocationChangeListener method that the subclass implements.
 */
public abstract class MyLocationChangeListenerStub extends InterfaceStub implements MyLocationChangeListener {
    public MyLocationChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IObjectWrapper location = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onLocationChanged(location);
        reply.writeNoException();
        return true;
    }
}
