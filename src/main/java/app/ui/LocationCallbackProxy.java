package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Sends location callbacks to a remote ILocationCallback. The codes are the ones
 * LocationCallbackStub reads: 1 result, 2 availability, 3 flush. The calls are one-way, so no
 * reply is read.
 */
final class LocationCallbackProxy extends RemoteProxy implements LocationCallback2 {
    LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public void onLocationResult(LocationResult locationResult) throws RemoteException {
        Parcel data = newRequestParcel();
        SafeParcelHelper.writeParcelable(data, locationResult);
        send(1, data);
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        Parcel data = newRequestParcel();
        SafeParcelHelper.writeParcelable(data, locationAvailability);
        send(2, data);
    }

    @Override
    public void onFlush() throws RemoteException {
        send(3, newRequestParcel());
    }

    private void send(int code, Parcel data) throws RemoteException {
        try {
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
