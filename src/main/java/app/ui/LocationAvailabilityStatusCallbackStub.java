/*
 * Receives transactions for the location availability callback, decodes code 1 into a status and
 * an availability, and passes both to the abstract method that subclasses implement.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationAvailabilityStatusCallbackStub extends BaseStub implements LocationAvailabilityStatusCallback {
    public LocationAvailabilityStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The two parcelables are read in sequence, status first. Reversing the reads
                // would misparse both values.
                Status status = (Status) SafeParcelHelper.readParcelable(in, Status.CREATOR);
                LocationAvailability locationAvailability = (LocationAvailability) SafeParcelHelper.readParcelable(in, LocationAvailability.CREATOR);
                SafeParcelHelper.finishRead(in);
                onLocationAvailabilityResult(status, locationAvailability);
                return true;
            default:
                // Unknown codes return false so the binder layer treats them as unhandled.
                return false;
        }
    }
}
