package app.ui;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the module-install client from the context, looper, config and both connection callbacks.
 */
final class ModuleInstallClientBuilder extends ServiceApi.AbstractClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        ServiceApi.ClientOptions.ApiOptions apiOptions = (ServiceApi.ClientOptions.ApiOptions) options;
        return new ModuleInstallServiceClient(context, looper, clientConfig, connectionCallbacks3, connectionFailureCallback);
    }
}
