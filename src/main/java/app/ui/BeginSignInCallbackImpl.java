/*
 * Receives the beginSignIn reply from the sign-in service and completes one pending task with it.
 * BeginSignInRunner builds a new instance for each call, so each reply reaches only the
 * TaskCompletionSource given at construction.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class BeginSignInCallbackImpl extends BeginSignInCallbackStub {
    private final TaskCompletionSource completer;

    @Override
    public final void onSignInResult(Status status, BeginSignInResult beginSignInResult) throws RemoteException {
        TaskUtils.setResult(status, beginSignInResult, this.completer);
    }

    BeginSignInCallbackImpl(SignInClient2 signInClient2, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }
}
