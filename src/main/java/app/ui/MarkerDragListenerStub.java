package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of the maps library's IOnMarkerDragListener: unpacks each incoming call and passes it
 * to the MarkerDragListener2 method that the subclass implements.
 */
public abstract class MarkerDragListenerStub extends InterfaceStub implements MarkerDragListener2 {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 3) {
            return false;
        }
        MarkerDelegate marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        if (code == 1) {
            onMarkerDragStart(marker);
        } else if (code == 2) {
            onMarkerDrag(marker);
        } else {
            onMarkerDragEnd(marker);
        }
        reply.writeNoException();
        return true;
    }
}
