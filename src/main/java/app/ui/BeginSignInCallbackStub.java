/*
 * Receives sign-in results over Binder and calls onSignInResult.
 */
package app.ui;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public abstract class BeginSignInCallbackStub extends BinderStub implements BeginSignInCallback {
    public BeginSignInCallbackStub() {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        // Only code 1 is handled, reading a Status and then a BeginSignInResult in that order.
        // Other codes return false, so BinderStub reports them as unhandled.
        if (code != 1) return false;
        onSignInResult(ParcelHelper.readParcelable(data, Status.CREATOR),
                ParcelHelper.readParcelable(data, BeginSignInResult.CREATOR));
        return true;
    }
}
