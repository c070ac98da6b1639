/*
 * Concrete SignInCallbacksStub whose onSignInComplete ignores the response, while the stub still
 * decodes every incoming transaction.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksAdapter extends SignInCallbacksStub {

    public void onSignInComplete(zak signInResponse) throws RemoteException {
    }
}
