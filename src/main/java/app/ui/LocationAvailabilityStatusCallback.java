/*
 * Callback contract that delivers a status together with a LocationAvailability in a single call,
 * decoded by LocationAvailabilityStatusCallbackStub.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityStatusCallback extends IInterface {
    void onLocationAvailabilityResult(Status status, LocationAvailability availability) throws RemoteException;
}
