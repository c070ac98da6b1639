/*
 * Calls getSignInIntentString on the sign-in service, passing the session id from the client's
 * options as the string argument. The task is completed through StatusCallbackImpl, which brings
 * back only a Status.
 */
package app.ui;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Signs out the session whose id the client's options hold.
 */
final class GetSignInIntentStringRunner implements RemoteCall {
    private final SignInClient2 client;

    GetSignInIntentStringRunner(SignInClient2 signInClient) {
        this.client = signInClient;
    }

    @Override
    public final void accept(Object serviceClient, Object completion) throws RemoteException {
        SignInClient2 signInClient = this.client;
        SignInServiceClient signInServiceClient = (SignInServiceClient) serviceClient;
        // The session id is read when accept runs, not when the runner is built, so it reflects
        // the client's options at call time.
        StatusCallbackImpl statusCallbackImpl = new StatusCallbackImpl(signInClient, (TaskCompletionSource) completion);
        ((SignInService) signInServiceClient.getService()).getSignInIntentString(statusCallbackImpl, signInClient.getApiOptions().getSessionId());
    }
}
