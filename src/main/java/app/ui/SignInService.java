/*
 * Remote sign-in interface with three calls. Each passes a callback plus either a request or a
 * string, returns nothing, and delivers its outcome later through that callback.
 * SignInServiceProxy maps the calls to binder transactions.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public interface SignInService extends IInterface {
    void beginSignIn(BeginSignInCallback beginSignInCallback, BeginSignInRequest beginSignInRequest) throws RemoteException;

    void getSignInIntent(SignInIntentCallback signInIntentCallback, GetSignInIntentRequest getSignInIntentRequest) throws RemoteException;

    void getSignInIntentString(StatusCallback statusCallback, String str) throws RemoteException;
}
