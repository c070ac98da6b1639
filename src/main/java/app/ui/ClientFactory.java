/*
 * Builds the location client for the API, passing the context, looper, settings and both
 * connection callbacks straight through.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class ClientFactory extends Api.AbstractClientBuilder {
    ClientFactory() {
    }

    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks3 callbacks, ConnectionFailureCallback failureCallback) {
        // Any options other than NoOptions throw ClassCastException here.
        Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions) options;
        return new LocationClient(context, looper, settings, callbacks, failureCallback);
    }
}
