/*
 * Declares a sign-in client keyed by SessionId2 options. Beginning sign-in, building a sign-in
 * intent and signing out return Tasks. Reading a credential from a result Intent runs at once and
 * may throw ApiException.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public interface SignInApi extends ApiOwner<SessionId2> {
    Task<BeginSignInResult> beginSignIn(BeginSignInRequest request);

    SignInCredential getSignInCredentialFromIntent(Intent intent) throws ApiException;

    Task<Void> signOut();

    Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request);
}
