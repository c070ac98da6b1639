/*
 * Builds the auth API client: buildClient casts the opaque options object to ProxyOptions and
 * passes it, with the context, looper, settings and both callbacks, to a new AuthServiceClient.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class GoogleAuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                       Object obj, ConnectionCallbacks3 connectionCallbacks,
                                       ConnectionFailureCallback onConnectionFailedListener) {
        return new AuthServiceClient(context, looper, clientSettings, (ProxyOptions) obj, connectionCallbacks,
                onConnectionFailedListener);
    }
}
