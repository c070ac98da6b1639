package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the maps library's IOnMarkerClickListener: unpacks each incoming call and passes it
 * to the MarkerClickListener2 method that the subclass implements.
 */
public abstract class MarkerListenerStub extends InterfaceStub implements MarkerClickListener2 {
    public MarkerListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        MarkerDelegate marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        boolean handled = onMarkerClick(marker);
        reply.writeNoException();
        reply.writeInt(handled ? 1 : 0);
        return true;
    }
}
