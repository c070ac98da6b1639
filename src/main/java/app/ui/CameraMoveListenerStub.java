/*
 * Receives camera-move notices over Binder and forwards each one to onCameraMove, which a subclass
 * implements. Nothing is read from the request parcel, and a successful call answers with an empty
 * no-exception reply.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

    public abstract class CameraMoveListenerStub extends InterfaceStub implements CameraMoveListener2 {
        public CameraMoveListenerStub() {
            super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
        }

        @Override
        public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any code other than 1 returns false, so the transaction counts as not handled and
            // the callback is skipped.
            if (code != 1) {
                return false;
            }
            onCameraMove();
            reply.writeNoException();
            return true;
        }
    }
