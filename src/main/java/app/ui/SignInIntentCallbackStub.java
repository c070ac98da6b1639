/*
 * Decodes the sign-in-intent callback transaction and forwards it to sendResult, which
 * GetSignInIntentCallbackImpl supplies.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class SignInIntentCallbackStub extends BinderStub implements SignInIntentCallback {
    public SignInIntentCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any code other than 1 returns false with the parcel unread.
        if (code != 1) {
            return false;
        }
        // Status is read first, then the PendingIntent, in the order the sender writes them.
        sendResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, PendingIntent.CREATOR));
        return true;
    }
}
