/*
 * Receives polygon-click notices over Binder. It converts the request binder into a
 * PolygonDelegate and calls onPolygonClick, which a subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class PolygonClickListenerStub extends InterfaceStub implements PolygonClickListener {
    public PolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // PolygonDelegateStub.asInterface wraps the incoming binder, and the trailing-data check
        // runs only after this single argument is read.
        PolygonDelegate polygon = PolygonDelegateStub.asInterface(data.readStrongBinder());
        ParcelHelper3.enforceNoDataAvail(data);
        onPolygonClick(polygon);
        reply.writeNoException();
        return true;
    }
}
