/*
 * Receives map-loaded notices over Binder and forwards each one to onMapLoaded, which a subclass
 * implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapLoadedCallbackStub extends InterfaceStub implements MapLoadedCallback {
    public MapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled, and it carries no arguments; any other code returns false with
        // no reply.
        if (code != 1) {
            return false;
        }
        onMapLoaded();
        reply.writeNoException();
        return true;
    }
}
