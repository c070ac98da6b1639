/*
 * Receiving end of ILocationCallback: dispatchTransaction decodes each incoming transaction by its
 * code and forwards it to the abstract LocationCallback2 methods, while asLocationCallback turns
 * an IBinder into a local callback or a LocationCallbackProxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BaseStub implements LocationCallback2 {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallback2 asLocationCallback(IBinder iBinder) {
        // The binder must be non-null; calling queryLocalInterface on null throws a
        // NullPointerException.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (local instanceof LocationCallback2) {
            return (LocationCallback2) local;
        }
        return new LocationCallbackProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                LocationResult locationResult = (LocationResult) SafeParcelHelper.readTypedObject(data, LocationResult.CREATOR);
                SafeParcelHelper.enforceNoDataAvail(data);
                onLocationResult(locationResult);
                return true;
            case 2:
                LocationAvailability locationAvailability = (LocationAvailability) SafeParcelHelper.readTypedObject(data, LocationAvailability.CREATOR);
                SafeParcelHelper.enforceNoDataAvail(data);
                onLocationAvailability(locationAvailability);
                return true;
            // Flush carries no payload, so nothing is read from data.
            case 3:
                onFlush();
                return true;
            // Unknown codes return false, reporting the transaction as not handled.
            default:
                return false;
        }
    }
}
