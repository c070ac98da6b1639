/*
 * Receives the service's sign-out reply and sets the returned Status as the result of the owning
 * SignOutCall; any other reply type hits the adapter's throwing defaults.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class SignOutCallback2 extends SignInCallbacksAdapter2 {
    // MARK: Properties
    private final SignOutCall call;

    // MARK: SignInCallbacksAdapter2

    @Override // app.ui.SignInCallbacksAdapter2
    public final void onSignOut(Status status) throws RemoteException {
        call.setResult(status);
    }

    // MARK: Lifecycle

    SignOutCallback2(SignOutCall call) {
        this.call = call;
    }
}
