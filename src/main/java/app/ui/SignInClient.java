/*
 * Drives one sign-in connection for a set of ClientSettings. connect builds a fresh
 * SignInInterface through the client builder, passing this object as both its connection callbacks
 * and its failure listener, and stores the caller's SignInCallbacks. Connection events are
 * forwarded to those callbacks directly. A sign-in response is handed to a SignInResponseTask
 * posted on the handler. connect must run before any callback arrives, since the callbacks and
 * signInInterface fields are set only there.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInClient extends SignInCallbacksAdapter implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    private static final Api.AbstractClientBuilder CLIENT_BUILDER = SignInConstants2.CLIENT_BUILDER;

    /**
     * Null until connect runs; replaced, after disconnecting the old one, on each later connect.
     */
    SignInInterface signInInterface;
    /**
     * Set by connect and read by the forwarding callbacks and the posted tasks.
     */
    SignInCallbacks callbacks;
    /**
     * Taken from the settings once at construction; if null or empty, connect reports failure
     * instead of connecting.
     */
    final Set scopes;

    private final Context context;
    private final Handler handler;
    private final ClientSettings settings;
    private final Api.AbstractClientBuilder clientBuilder;

    public SignInClient(Context context, Handler handler, ClientSettings settings) {
        super();
        Api.AbstractClientBuilder clientBuilder = CLIENT_BUILDER;
        this.context = context;
        this.handler = handler;
        // Throws at construction if settings is null, so later calls can use it without checks.
        this.settings = Preconditions.checkNotNull(settings, "ClientSettings must not be null");
        this.scopes = settings.getScopes();
        this.clientBuilder = clientBuilder;
    }

    /**
     * Static accessor so ConnectionFailureTask can reach the callbacks field.
     */
    static SignInCallbacks getCallbacks(SignInClient client) {
        return client.callbacks;
    }

    /**
     * Callback for connection suspension.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }

    @Override
    public final void onSignInComplete(zak response) {
        // Posting moves the response handling onto the handler's thread instead of the thread that
        // delivered it.
        SignInResponseTask task = new SignInResponseTask(this, response);
        this.handler.post(task);
    }

    public final void disconnect() {
        SignInInterface signInInterface = this.signInInterface;
        // Does nothing when connect was never called.
        if (signInInterface != null) {
            signInInterface.disconnect();
        }
    }

    /**
     * Callback for connection failure.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.callbacks.onConnectionFailed(result);
    }

    @Override
    public final void onConnected(Bundle connectedHint) {
        // Passes this object to the connected SignInInterface through setCallbacks.
        this.signInInterface.setCallbacks(this);
    }

    public final void connect(SignInCallbacks callbacks) {
        // Any earlier client is disconnected before it is replaced, so the old connection is not
        // left open.
        SignInInterface signInInterface = this.signInInterface;
        if (signInInterface != null) {
            signInInterface.disconnect();
        }

        // The session id comes from this object's identity hash code, so it stays the same across
        // reconnects of one SignInClient.
        this.settings.setSessionId(Integer.valueOf(System.identityHashCode(this)));
        Api.AbstractClientBuilder clientBuilder = this.clientBuilder;
        Context context = this.context;
        Handler handler = this.handler;
        ClientSettings settings = this.settings;
        // Passing this twice makes onConnected, onConnectionSuspended and onConnectionFailed
        // arrive here for the new client.
        this.signInInterface = (SignInInterface) clientBuilder
                .buildClient(context, handler.getLooper(), settings, settings.getSignInOptions(), this, this);
        // Stored before connecting or posting, so the outcome paths find the callbacks in place.
        this.callbacks = callbacks;
        Set scopes = this.scopes;
        // Only a non-empty scope set starts a real connection.
        if (scopes != null && !scopes.isEmpty()) {
            this.signInInterface.connect();
        } else {
            // With no scopes, failure is reported asynchronously on the handler rather than inside
            // connect.
            this.handler.post(new ConnectionFailureTask(this));
        }
    }
}
