/*
 * Default callback receiver whose three handlers all throw UnsupportedOperationException. Each
 * concrete callback overrides only the event it expects, so a reply of an unexpected kind surfaces
 * as an exception instead of being ignored.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbacksAdapter2 extends SignInCallbacksStub2 {
    @Override
    public void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignOut(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevoke(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
