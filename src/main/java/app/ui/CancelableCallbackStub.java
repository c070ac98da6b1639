/*
 * Receives binder calls for the cancelable-callback interface and runs the subclass's onFinish for
 * code 1 or onCancel for code 2.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CancelableCallbackStub extends InterfaceStub implements MapLifecycleCallbacks {

     public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean dispatchTransact(int code,  Parcel data,  Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onFinish();
                break;
            case 2:
                onCancel();
                break;
            default:
                // Any other code reports the call as unhandled and leaves reply untouched.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
