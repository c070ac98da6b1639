/*
 * Receives camera-idle notices over Binder and turns each one into an onCameraIdle call that a
 * concrete subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraIdleListenerStub extends InterfaceStub implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled, and it carries no arguments; any other code returns false and
        // writes no reply.
        if (code != 1) {
            return false;
        }
        onCameraIdle();
        reply.writeNoException();
        return true;
    }
}
