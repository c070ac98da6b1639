/*
 * Receives info-window close notices over Binder. It rebuilds the marker delegate from the request
 * binder and calls onInfoWindowClose, which a subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfoWindowCloseListenerStub extends InterfaceStub implements InfoWindowCloseListener {
    public InfoWindowCloseListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // This is the only argument; the trailing-data check follows, and the callback runs only
        // after that check.
        MarkerDelegate marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onInfoWindowClose(marker);
        reply.writeNoException();
        return true;
    }
}
