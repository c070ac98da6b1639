/*
 * Sends one getSignInIntent request to the connected sign-in service. accept receives the
 * SignInServiceClient and the task's TaskCompletionSource and wraps the source in a
 * GetSignInIntentCallbackImpl, and the service's later reply completes that task.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class GetSignInIntentRunner implements RemoteCall {
    private final SignInClient2 client;
    private final GetSignInIntentRequest request;

    @Override
    public final void accept(Object serviceClient, Object completion) throws RemoteException {
        SignInClient2 signInClient = this.client;
        GetSignInIntentRequest getSignInIntentRequest = this.request;
        // A client other than SignInServiceClient fails this cast with ClassCastException before
        // any remote call.
        SignInServiceClient signInServiceClient = (SignInServiceClient) serviceClient;
        // A new callback for each call keeps replies from reaching the wrong task; the request is
        // null-checked in the next statement, when the call runs.
        GetSignInIntentCallbackImpl getSignInIntentCallbackImpl = new GetSignInIntentCallbackImpl(signInClient, (TaskCompletionSource) completion);
        ((SignInService) signInServiceClient.getService()).getSignInIntent(getSignInIntentCallbackImpl, Preconditions.checkNotNull(getSignInIntentRequest));
    }

    GetSignInIntentRunner(SignInClient2 signInClient, GetSignInIntentRequest getSignInIntentRequest) {
        this.client = signInClient;
        this.request = getSignInIntentRequest;
    }
}
