package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Three binder events. The method order here differs from the transaction codes in
 * LocationCallbackStub. It is the library's ILocationCallback interface (zzw), which the
 * library's update request parcel zzee takes.
 */
public interface LocationCallback2 extends IInterface, com.google.android.gms.location.zzw {
    void onFlush() throws RemoteException;

    void onLocationResult(LocationResult locationResult) throws RemoteException;

    void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;

    @Override
    default void zzd(LocationResult locationResult) throws RemoteException {
        onLocationResult(locationResult);
    }

    @Override
    default void zze(LocationAvailability locationAvailability) throws RemoteException {
        onLocationAvailability(locationAvailability);
    }

    @Override
    default void zzf() throws RemoteException {
        onFlush();
    }
}
