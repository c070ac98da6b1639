/*
 * Receives polyline-click notices over Binder. It converts the request binder into a
 * PolylineDelegate and calls onPolylineClick, which a subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class PolylineClickListenerStub extends InterfaceStub implements PolylineClickListener {
    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // PolylineDelegateStub.asInterface wraps the incoming binder; codes other than 1 never
        // reach this read.
        PolylineDelegate polyline = PolylineDelegateStub.asInterface(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onPolylineClick(polyline);
        reply.writeNoException();
        return true;
    }
}
