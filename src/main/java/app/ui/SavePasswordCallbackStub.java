package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

/**
 * Binder-side receiver for save-password results; subclasses implement onResult.
 */
public abstract class SavePasswordCallbackStub extends BinderStub implements SavePasswordCallback {
    public SavePasswordCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled. Other codes return false without touching the
        // parcel.
        if (i != 1) {
            return false;
        }
        // The read order (Status, then SavePasswordResult) must stay the same as the sender's
        // write order.
        onResult(ParcelHelper.readParcelable(parcel, Status.CREATOR), ParcelHelper.readParcelable(parcel, SavePasswordResult.CREATOR));
        return true;
    }
}
