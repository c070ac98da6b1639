/*
 * Implements the sign-in API by reading the GoogleSignInOptions from the client registered under
 * the sign-in client key. Each request is then forwarded, with the client's context, to
 * SignInApiHelper. The intent path builds the launch intent and parses the returned one. signIn,
 * signOut and revokeAccess return pending results that complete later.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class SignInApiImpl implements SignInApi2 {
    // MARK: Static Methods

    private static GoogleSignInOptions getSignInOptions(ApiClient apiClient) {
        // The options come from the client registered under GOOGLE_SIGN_IN_CLIENT_KEY, not from
        // the caller.
        return apiClient.getClient(AuthApi.GOOGLE_SIGN_IN_CLIENT_KEY)
                .getSignInOptions();
    }

    // MARK: Public Instance Methods

    @Override
    public final Intent getSignInIntent(ApiClient apiClient) {
        return SignInApiHelper.getSignInIntent(
                apiClient.getContext(), getSignInOptions(apiClient));
    }

    @Override
    public final SignInResult getSignInResultFromIntent(Intent intent) {
        return SignInApiHelper.getSignInResultFromIntent(intent);
    }

    @Override
    public final PendingCancelableResult<SignInResult> signIn(ApiClient apiClient) {
        // signIn, signOut and revokeAccess all pass the trailing false to the helper unchanged.
        return SignInApiHelper.signIn(
                apiClient,
                apiClient.getContext(), getSignInOptions(apiClient), false);
    }

    @Override
    public final PendingResult<Status> signOut(ApiClient apiClient) {
        return SignInApiHelper.signOut(
                apiClient,
                apiClient.getContext(), false);
    }

    @Override
    public final PendingResult<Status> revokeAccess(ApiClient apiClient) {
        return SignInApiHelper.revokeAccess(
                apiClient,
                apiClient.getContext(), false);
    }
}
