/*
 * Handles the service's sign-in reply: it caches a returned account with the call's options, then
 * completes the SignInCall with the account and the status.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

final class SignInCallback2 extends SignInCallbacksAdapter2 {
    // MARK: Properties
    private final SignInCall call;

    // MARK: SignInCallbacksAdapter2

    @Override // app.ui.SignInCallbacksAdapter2
    public final void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        // A null account leaves the cache as it was, but the result below is still set with that
        // null.
        if (googleSignInAccount != null) {
            SignInCache.getInstance(call.context).save(call.options, googleSignInAccount);
        }
        call.setResult(new SignInResult(googleSignInAccount, status));
    }

    // MARK: Lifecycle

    /* SignInCallback2 constructor */
    SignInCallback2(SignInCall call) {
        this.call = call;
    }
}
