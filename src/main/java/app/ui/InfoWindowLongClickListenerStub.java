/*
 * Receives info-window long-click notices over Binder. It converts the marker binder into a
 * MarkerDelegate and calls onInfoWindowLongClick, which a subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfoWindowLongClickListenerStub extends InterfaceStub implements InfoWindowLongClickListener2 {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // This decoding is the same as in the click and close stubs; only the descriptor string
        // and the callback invoked differ.
        MarkerDelegate marker = MarkerDelegateStub.asMarkerDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onInfoWindowLongClick(marker);
        reply.writeNoException();
        return true;
    }
}
