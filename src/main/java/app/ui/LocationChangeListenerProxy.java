/*
 * Calling side of the location-change callback. It writes a Location into a request parcel and
 * sends it through the Binder object supplied at construction, under the location listener
 * descriptor.
 */
package app.ui;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationChangeListenerProxy extends RemoteProxy implements LocationChangeListener {
    /**
     * Package-private, so only code in app.ui can build this proxy around a binder.
     */
    LocationChangeListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper3.writeParcelable(data, location);
        // The call is sent under code 2 through transactOneway, and no reply parcel is read back,
        // so the caller gets no result from the receiver.
        transactOneway(2, data);
    }
}
