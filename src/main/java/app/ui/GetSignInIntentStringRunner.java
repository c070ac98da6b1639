package app.ui;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Signs out the session whose id the client's options hold.
 */
final class GetSignInIntentStringRunner implements RemoteCall {
    private final SignInClient2 client;

    GetSignInIntentStringRunner(SignInClient2 signInClient2) {
        this.client = signInClient2;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        SignInClient2 signInClient2 = this.client;
        SignInServiceClient signInServiceClient = (SignInServiceClient) obj;
        StatusCallbackImpl statusCallbackImpl = new StatusCallbackImpl(signInClient2, (TaskCompletionSource) obj2);
        ((SignInService) signInServiceClient.getService()).getSignInIntentString(statusCallbackImpl, signInClient2.getApiOptions().getSessionId());
    }
}
