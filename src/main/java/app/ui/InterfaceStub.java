/*
 * Binder base for local stubs. It registers itself under a descriptor, checks the interface token
 * of each incoming user transaction, and passes the call to dispatchTransact.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        // After this, queryLocalInterface with the same descriptor returns this object, so callers
        // in the same process skip the proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder first.
        if (code > 16777215) {
            // A system code that Binder does not handle still falls through to dispatchTransact.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // This throws if the caller's interface token does not match this stub's descriptor,
            // so dispatchTransact is not reached.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }

    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The base version throws a NullPointerException, so any transaction reaching it fails
        // unless a subclass overrides dispatchTransact.
        throw null;
    }
}
