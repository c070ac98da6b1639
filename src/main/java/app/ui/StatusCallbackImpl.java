/*
 * Completes one status-only task: onResult passes the Status and the captured TaskCompletionSource
 * to the two-argument TaskUtils.setResult, because no result value comes back.
 * GetSignInIntentStringRunner creates one for each call.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusCallbackImpl extends StatusCallback.StatusCallbackStub {
    private final TaskCompletionSource completer;

    @Override
    public final void onResult(Status status) throws RemoteException {
        TaskUtils.setResult(status, this.completer);
    }

    StatusCallbackImpl(SignInClient2 signInClient2, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }
}
