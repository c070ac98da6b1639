/*
 * Receives Street View location-change notices over Binder. It rebuilds the
 * StreetViewPanoramaLocation from the request parcel and passes it to onLocationChanged, which a
 * subclass implements. Only code 1 is handled.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public abstract class StreetViewLocationChangeListenerStub extends InterfaceStub implements StreetViewLocationChangeListener {
    public StreetViewLocationChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The location is parcelable data rebuilt through StreetViewPanoramaLocation.CREATOR, and
        // the trailing-data check follows this read.
        StreetViewPanoramaLocation location = ParcelHelper3.readParcelable(data,
                StreetViewPanoramaLocation.CREATOR);
        ParcelHelper3.enforceNoDataAvail(data);
        onLocationChanged(location);
        reply.writeNoException();
        return true;
    }
}
