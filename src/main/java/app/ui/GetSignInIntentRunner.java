package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Performs one getSignInIntent call. Each run creates its own callback, so results cannot cross
 * between calls.
 */
final class GetSignInIntentRunner implements RemoteCall {
    private final SignInClient2 client;
    private final GetSignInIntentRequest request;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        SignInClient2 signInClient2 = this.client;
        GetSignInIntentRequest getSignInIntentRequest = this.request;
        SignInServiceClient signInServiceClient = (SignInServiceClient) obj;
        GetSignInIntentCallbackImpl getSignInIntentCallbackImpl = new GetSignInIntentCallbackImpl(signInClient2, (TaskCompletionSource) obj2);
        ((SignInService) signInServiceClient.getService()).getSignInIntent(getSignInIntentCallbackImpl, Preconditions.checkNotNull(getSignInIntentRequest));
    }

    GetSignInIntentRunner(SignInClient2 signInClient2, GetSignInIntentRequest getSignInIntentRequest) {
        this.client = signInClient2;
        this.request = getSignInIntentRequest;
    }
}
