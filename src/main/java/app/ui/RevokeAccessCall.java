/*
 * Asks the sign-in service to revoke access using the client's current sign-in options;
 * RevokeCallback later passes the outcome to this call's setResult.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class RevokeAccessCall extends SignInApiCallBase {
    // MARK: SignInApiCallBase
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast requires the client built for this API to be a SignInApiCall; any other client
        // type throws ClassCastException.
        SignInApiCall signInApiCall = (SignInApiCall) anyClient;
        ((SignInService2) signInApiCall.getService()).revokeAccess(new RevokeCallback(this), signInApiCall.getSignInOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    // MARK: Lifecycle

    RevokeAccessCall(ApiClient apiClient) {
        super(apiClient);
    }
}
