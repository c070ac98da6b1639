package app.ui;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.model.LatLng;

/**
 * Binder stub of the maps library's IOnMapLongClickListener: unpacks each incoming call and passes it
 * to the MapLongClickListener method that the subclass implements.
 */
public abstract class MapLongClickListenerStub extends InterfaceStub implements MapLongClickListener {
    public MapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        LatLng latLng = (LatLng) ParcelHelper3.readParcelable(data, LatLng.CREATOR);
        ParcelHelper3.enforceNoDataAvail(data);
        onMapLongClick(latLng);
        reply.writeNoException();
        return true;
    }
}
