/*
 * Handles a sign-in response on the SignInClient's handler. It checks the response's own
 * ConnectionResult, then the result inside its zab() value, and reports one outcome to the
 * client's callbacks. On full success it passes the account accessor and the client's scopes to
 * onSignInSuccess. Every path ends by disconnecting the client's signInInterface.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

final class SignInResponseTask implements Runnable {
    final SignInClient client;
    final zak response;

    @Override
    public final void run() {
        ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            // On success the response must carry a zab() value; a null one throws here instead of
            // reporting anything.
            zav zav1 = Preconditions.checkNotNull(response.zab());
            ConnectionResult connectionResult2 = zav1.zaa();
            if (!connectionResult2.isSuccess()) {
                String s2 = String.valueOf(String.valueOf(connectionResult2));
                // This exception is never thrown; it only supplies a stack trace for the log
                // entry.
                Exception exception = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s2), exception);
                this.client.callbacks.onConnectionFailed(connectionResult2);
                // This path disconnects and returns early, so the shared disconnect at the end is
                // not reached a second time.
                this.client.signInInterface.disconnect();
                return;
            }
            this.client.callbacks.onSignInSuccess(zav1.zab(), this.client.scopes);
        } else {
            // An outer failure is forwarded as it is, without looking at the inner result.
            this.client.callbacks.onConnectionFailed(result);
        }
        // Reached after success or outer failure; the inner-failure path returns earlier.
        this.client.signInInterface.disconnect();
    }

    SignInResponseTask(SignInClient client, zak response) {
        this.client = client;
        this.response = response;
    }
}
