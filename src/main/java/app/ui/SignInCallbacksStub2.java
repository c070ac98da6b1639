/*
 * Decodes incoming binder transactions for the sign-in callbacks interface and routes each one to
 * its handler. Codes 101, 102 and 103 carry the sign-in, sign-out and revoke replies. The
 * constructor gives BinderStub the interface descriptor.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub2 extends BinderStub implements SignInCallbacks3 {
    // MARK: BinderStub

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Arguments must be read in the order they were written: for code 101 the account comes
        // before the status.
        if (code == 101) {
            onSignIn(ParcelHelper.readTypedObject(parcel, GoogleSignInAccount.CREATOR), ParcelHelper.readTypedObject(parcel, Status.CREATOR));
        } else if (code == 102) {
            onSignOut(ParcelHelper.readTypedObject(parcel, Status.CREATOR));
        } else if (code != 103) {
            // An unknown code returns false without writing a reply.
            return false;
        } else {
            onRevoke(ParcelHelper.readTypedObject(parcel, Status.CREATOR));
        }
        // Reached only after a handler returns normally, so the reply records no exception.
        reply.writeNoException();
        return true;
    }

    // MARK: Lifecycle

    /* SignInCallbacksStub2 constructor */
    public SignInCallbacksStub2() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }
}
