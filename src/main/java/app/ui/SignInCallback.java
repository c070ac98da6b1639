/*
 * Forwards a completed sign-in response to the connecting client as a ResolveSignInTask posted
 * through its state manager. The client is held weakly, so a response that arrives after the
 * client is collected is dropped.
 */
package app.ui;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

final class SignInCallback extends SignInCallbacksAdapter {
    private final WeakReference clientRef;

    SignInCallback(ConnectingClient connectingClient) {
        this.clientRef = new WeakReference(connectingClient);
    }

    @Override
    public final void onSignInComplete(zak response) {
        ConnectingClient connectingClient = (ConnectingClient) this.clientRef.get();
        if (connectingClient != null) {
            ConnectingClient.getStateManager(connectingClient).sendTask(new ResolveSignInTask(this, connectingClient, connectingClient, response));
        }
    }
}
