/*
 * Implemented by whoever starts a sign-in; SignInClient, SignInResponseTask and
 * ConnectionFailureTask call it with exactly one outcome per response.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Receives the outcome of a sign-in attempt.
 */
public interface SignInCallbacks {

    /**
     * Gets the account accessor from the response and the scopes the SignInClient was built with.
     */
    void onSignInSuccess(IAccountAccessor resolvedAccount, Set grantedScopes);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result);
}
