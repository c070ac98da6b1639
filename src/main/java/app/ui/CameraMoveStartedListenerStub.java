/*
 * Receives camera-move-started notices over Binder. It reads the int reason from the parcel, runs
 * the trailing-data check and then passes the reason to onCameraMoveStarted, which a subclass
 * implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraMoveStartedListenerStub extends InterfaceStub implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The reason is the only argument, so it must be read before enforceNoDataAvail checks the
        // rest of the parcel. For example, a parcel holding just the int 1 calls
        // onCameraMoveStarted(1).
        int reason = data.readInt();
        ParcelHelper3.enforceNoDataAvail(data);
        onCameraMoveStarted(reason);
        reply.writeNoException();
        return true;
    }
}
