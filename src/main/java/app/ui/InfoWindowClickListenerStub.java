/*
 * Receives info-window click notices over Binder. It turns the marker binder in the request into a
 * MarkerDelegate and calls onInfoWindowClick, which a subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfoWindowClickListenerStub extends InterfaceStub implements InfoWindowClickListener {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // MarkerDelegateStub.asMarkerDelegate wraps the incoming binder, so the callback gets a
        // delegate it can call back on rather than a copy of the marker.
        MarkerDelegate marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onInfoWindowClick(marker);
        reply.writeNoException();
        return true;
    }
}
