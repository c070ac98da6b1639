/*
 * Receives incoming transactions for the fused location callback and routes them by code to the
 * two abstract methods, which subclasses implement.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public abstract class FusedLocationProviderCallbackStub extends BaseStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Code 1 carries one parcelable result and code 2 has no payload. Any other code returns
        // false, so the binder layer treats it as unhandled.
        switch (code) {
            case 1:
                zzl result;
                result = (zzl) SafeParcelHelper.readParcelable(in, zzl.CREATOR);
                SafeParcelHelper.finishRead(in);
                onLocationResult(result);
                return true;
            case 2:
                onFlushComplete();
                return true;
            default:
                return false;
        }
    }
}
