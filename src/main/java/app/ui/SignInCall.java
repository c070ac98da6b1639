/*
 * Sends a sign-in request with the options given at construction; SignInCallback2 later caches any
 * returned account and completes this call.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class SignInCall extends SignInApiCallBase {
    /**
     * Kept so that the callback can reach SignInCache and save the account together with these
     * same options.
     */
    final Context context;
    final GoogleSignInOptions options;

    // MARK: SignInApiCallBase
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((SignInService2) ((SignInApiCall) anyClient).getService())
                .signIn(new SignInCallback2(this), options);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure result carries a null account along with the failing status.
        return new SignInResult(null, status);
    }

    SignInCall(ApiClient apiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        super(apiClient);
        this.context = context;
        this.options = googleSignInOptions;
    }
}
