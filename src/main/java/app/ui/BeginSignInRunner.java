package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Performs one beginSignIn call, completing the task passed in as obj2 through a fresh callback.
 */
final class BeginSignInRunner implements RemoteCall {
    private final SignInClient2 client;
    private final BeginSignInRequest request;

    BeginSignInRunner(SignInClient2 signInClient2, BeginSignInRequest beginSignInRequest) {
        this.client = signInClient2;
        this.request = beginSignInRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        SignInClient2 signInClient2 = this.client;
        BeginSignInRequest beginSignInRequest = this.request;
        SignInServiceClient signInServiceClient = (SignInServiceClient) obj;
        BeginSignInCallbackImpl beginSignInCallbackImpl = new BeginSignInCallbackImpl(signInClient2, (TaskCompletionSource) obj2);
        ((SignInService) signInServiceClient.getService()).beginSignIn(beginSignInCallbackImpl, Preconditions.checkNotNull(beginSignInRequest));
    }
}
