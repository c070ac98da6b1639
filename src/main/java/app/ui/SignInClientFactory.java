/*
 * Builds the SignInServiceClient connection. The untyped options object must be a SessionId2, or
 * the cast throws ClassCastException; its bundle becomes the client's extra arguments.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        return new SignInServiceClient(context, looper, (SessionId2) obj, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }
}
