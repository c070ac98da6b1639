package app.ui;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public interface SignInApi2 {
    /**
     * Shared key constant; code writing and reading the account entry must agree on it.
     */
    String SIGN_IN_ACCOUNT_KEY = "signInAccount";

    Intent getSignInIntent(ApiClient2 apiClient2);

    SignInResult getSignInResultFromIntent(Intent intent);

    PendingCancelableResult<SignInResult> silentSignIn(ApiClient2 apiClient2);

    PendingResult<Status> signOut(ApiClient2 apiClient2);

    PendingResult<Status> revokeAccess(ApiClient2 apiClient2);
}
