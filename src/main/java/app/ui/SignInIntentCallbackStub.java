package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder-side receiver for sign-in intent results; subclasses implement sendResult.
 */
public abstract class SignInIntentCallbackStub extends BinderStub implements SignInIntentCallback {
    public SignInIntentCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is understood. Any other code returns false and is not
        // dispatched.
        if (i != 1) {
            return false;
        }
        // The Status is read before the PendingIntent, which must match the order the sender wrote
        // them.
        sendResult(ParcelHelper.readParcelable(parcel, Status.CREATOR), ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR));
        return true;
    }
}
