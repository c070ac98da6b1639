/*
 * Receives circle-click notices over Binder. It rebuilds the clicked circle's delegate from the
 * strong binder in the request and then calls onCircleClick, which a subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CircleClickListenerStub extends InterfaceStub implements CircleClickListener {
    public CircleClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The circle arrives as a binder reference rather than as copied data, and
        // CircleDelegateStub.asCircleDelegate turns it into a callable CircleDelegate.
        CircleDelegate circle = CircleDelegateStub.asCircleDelegate(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onCircleClick(circle);
        reply.writeNoException();
        return true;
    }
}
