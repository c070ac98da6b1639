/*
 * Declares the sign-in operations on an ApiClient. It builds the sign-in Intent and reads a
 * SignInResult back from a returned Intent. It also starts pending sign-in, sign-out and
 * access-revocation calls.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public interface SignInApi2 {
    String SIGN_IN_ACCOUNT_KEY = "signInAccount";

    Intent getSignInIntent(ApiClient apiClient);

    SignInResult getSignInResultFromIntent(Intent intent);

    PendingCancelableResult<SignInResult> signIn(ApiClient apiClient);

    PendingResult<Status> signOut(ApiClient apiClient);

    PendingResult<Status> revokeAccess(ApiClient apiClient);
}
