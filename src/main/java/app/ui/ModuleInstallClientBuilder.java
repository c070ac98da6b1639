/*
 * Builds the module-install client: buildClient creates a ModuleInstallServiceClient from the
 * context, looper, settings and both connection callbacks.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class ModuleInstallClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        // This cast throws ClassCastException if options is not an ApiOptions.
        Api.ApiOptionsHolder.ApiOptions apiOptions = (Api.ApiOptionsHolder.ApiOptions) options;
        return new ModuleInstallServiceClient(context, looper, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }
}
