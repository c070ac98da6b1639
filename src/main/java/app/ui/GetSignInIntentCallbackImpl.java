/*
 * Completes one pending sign-in-intent task when the service sends its Status and PendingIntent.
 * GetSignInIntentRunner builds a new instance for each call, so each reply reaches only its own
 * TaskCompletionSource through TaskUtils.setResult.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GetSignInIntentCallbackImpl extends SignInIntentCallbackStub {
    private final TaskCompletionSource completer;

    @Override
    public final void sendResult(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskUtils.setResult(status, pendingIntent, this.completer);
    }

    GetSignInIntentCallbackImpl(SignInClient2 signInClient2, TaskCompletionSource taskCompletionSource) {
        this.completer = taskCompletionSource;
    }
}
