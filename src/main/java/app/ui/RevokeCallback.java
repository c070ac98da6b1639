/*
 * Receives the service's revoke reply and completes the owning RevokeAccessCall with the returned
 * Status; any other reply type falls through to the adapter's throwing defaults.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class RevokeCallback extends SignInCallbacksAdapter2 {
    // MARK: Properties
    private final RevokeAccessCall call;

    // MARK: SignInCallbacksAdapter2

    @Override // app.ui.SignInCallbacksAdapter2
    public final void onRevoke(Status status) throws RemoteException {
        call.setResult(status);
    }

    // MARK: Lifecycle

    RevokeCallback(RevokeAccessCall call) {
        this.call = call;
    }
}
