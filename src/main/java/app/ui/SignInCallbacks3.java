/*
 * Binder interface through which sign-in, revoke and sign-out results come back. Each call carries
 * a Status, and onSignIn also carries the signed-in account.
 */
package app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks3 extends IInterface {
    void onSignIn(GoogleSignInAccount signIn, Status status) throws RemoteException;

    void onRevoke(Status status) throws RemoteException;

    void onSignOut(Status status) throws RemoteException;
}
