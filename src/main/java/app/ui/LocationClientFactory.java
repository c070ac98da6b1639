/*
 * Builder the client framework calls to create the connection object for the location API: each
 * call returns a new LocationClient built from the given context, looper, settings and connection
 * callbacks.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class LocationClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback onConnectionFailedListener) {
        Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions) obj;
        return new LocationClient(context, looper, clientSettings, connectionCallbacks3, onConnectionFailedListener);
    }
}
