/*
 * Binder interface of the remote sign-in service; each request takes the options to act on and a
 * callbacks object that receives the reply later.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface SignInService2 extends IInterface {
    void revokeAccess(SignInCallbacks3 callbacks, GoogleSignInOptions signInOptions) throws RemoteException;

    void signIn(SignInCallbacks3 callbacks, GoogleSignInOptions signInOptions) throws RemoteException;

    void signOut(SignInCallbacks3 callbacks, GoogleSignInOptions signInOptions) throws RemoteException;
}
