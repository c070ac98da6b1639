package app.ui;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.PointOfInterest;

/**
 * Binder stub of the maps library's IOnPoiClickListener: unpacks each incoming call and passes it
 * to the PoiClickListener method that the subclass implements.
 */
public abstract class PoiClickListenerStub extends InterfaceStub implements PoiClickListener {
    public PoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        PointOfInterest poi = (PointOfInterest) ParcelHelper3.readParcelable(data, PointOfInterest.CREATOR);
        ParcelHelper3.enforceNoDataAvail(data);
        onPoiClick(poi);
        reply.writeNoException();
        return true;
    }
}
