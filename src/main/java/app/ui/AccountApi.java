package app.ui;

import android.content.Context;
import android.os.Looper;

/**
 * The work account API ("WorkAccount.API"): its WorkAccountClient is built by ClientBuilder and
 * stored under CLIENT_KEY.
 */
final class AccountApi {
    static final Api.ClientKey<WorkAccountClient> CLIENT_KEY = new Api.ClientKey<>();
    static final Api<Api.ApiOptions.NoOptions> API = new Api<>("WorkAccount.API", new ClientBuilder(), CLIENT_KEY);

    private AccountApi() {
    }

    static final class ClientBuilder extends Api.AbstractClientBuilder<WorkAccountClient, Api.ApiOptions.NoOptions> {
        @Override
        public final WorkAccountClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
            return new WorkAccountClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
        }
    }
}
