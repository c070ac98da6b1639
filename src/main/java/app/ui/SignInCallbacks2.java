/*
 * Binder interface for receiving a sign-in completion, delivered as a zak response; calls may
 * throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks2 extends IInterface {

    void onSignInComplete(zak signInResponse) throws RemoteException;

}
