/*
 * Receives map-capabilities change notices over Binder. It rebuilds a FlagDelegate from the
 * request binder through MapCapabilitiesStub and calls onCapabilitiesChanged, which a subclass
 * implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapCapabilitiesChangedListenerStub extends InterfaceStub implements MapCapabilitiesChangedListener {
    public MapCapabilitiesChangedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapCapabilitiesChangedListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The capabilities arrive as a binder reference that
        // MapCapabilitiesStub.asMapCapabilitiesDelegate wraps; the parcel is checked for trailing
        // data afterwards.
        FlagDelegate capabilities = MapCapabilitiesStub.asMapCapabilitiesDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onCapabilitiesChanged(capabilities);
        reply.writeNoException();
        return true;
    }
}
