/*
 * Receiving side of SettingsCallbacks: the stub registers under the ISettingsCallbacks descriptor
 * and routes each incoming transaction by code to onResult, which subclasses implement.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbacksStub extends BaseStub
        implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags)
            throws RemoteException {
        // Only code 1 is handled: the result is unparceled, the parcel is checked for leftover
        // data, then onResult runs; any other code returns false.
        if (code == 1) {
            LocationSettingsResult result = SafeParcelHelper.createParcelable(in, LocationSettingsResult.CREATOR);
            SafeParcelHelper.enforceNoDataAvail(in);
            onResult(result);
            return true;
        } else return false;
    }
}
