package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Three binder events. The method order here differs from the transaction codes in
 * LocationCallbackStub.
 */
public interface LocationCallback2 extends IInterface {
    void onFlush() throws RemoteException;

    void onLocationResult(LocationResult locationResult) throws RemoteException;

    void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;
}
