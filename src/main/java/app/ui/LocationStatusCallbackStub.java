/*
 * Decodes transaction code 1 into a status and a Location and passes them to
 * onLocationStatusResult. Any other code returns false.
 */
package app.ui;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BaseStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Status is read before Location, following the argument order of the callback.
                Status status = (Status) SafeParcelHelper.readParcelable(in, Status.CREATOR);
                Location location = (Location) SafeParcelHelper.readParcelable(in, Location.CREATOR);
                SafeParcelHelper.finishRead(in);
                onLocationStatusResult(status, location);
                return true;
            default:
                return false;
        }
    }
}
