/*
 * Binder proxy for IMapCapabilitiesDelegate that implements FlagDelegate: isSet sends transaction
 * 1 and reads a boolean from the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapCapabilitiesProxy extends RemoteProxy implements FlagDelegate {
    MapCapabilitiesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMapCapabilitiesDelegate");
    }

    @Override
    public final boolean isSet() throws RemoteException {
        Parcel request = newRequestParcel();
        Parcel reply = this.transactAndRead(1, request);
        boolean result = ParcelHelper3.readBoolean(reply);
        // Recycled only after reading, as a recycled parcel must not be read.
        reply.recycle();
        return result;
    }
}
