/*
 * accept receives the connected SignInServiceClient and the task's TaskCompletionSource as untyped
 * objects. It sends the request to the service that getService returns, and the service's later
 * reply goes through BeginSignInCallbackImpl into that source.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Performs one beginSignIn call, completing the task passed in as completion through a fresh callback.
 */
final class BeginSignInRunner implements RemoteCall {
    private final SignInClient2 client;
    private final BeginSignInRequest request;

    BeginSignInRunner(SignInClient2 signInClient2, BeginSignInRequest beginSignInRequest) {
        this.client = signInClient2;
        this.request = beginSignInRequest;
    }

    @Override
    public final void accept(Object remoteClient, Object completion) throws RemoteException {
        SignInClient2 signInClient2 = this.client;
        BeginSignInRequest beginSignInRequest = this.request;
        // A client other than SignInServiceClient fails this cast with ClassCastException before
        // anything is sent; the completion cast on the next line behaves the same.
        SignInServiceClient signInServiceClient = (SignInServiceClient) remoteClient;
        // The request is null-checked in the next statement, so a null request fails when the call
        // runs, not when the runner is built.
        BeginSignInCallbackImpl beginSignInCallbackImpl = new BeginSignInCallbackImpl(signInClient2, (TaskCompletionSource) completion);
        ((SignInService) signInServiceClient.getService()).beginSignIn(beginSignInCallbackImpl, Preconditions.checkNotNull(beginSignInRequest));
    }
}
