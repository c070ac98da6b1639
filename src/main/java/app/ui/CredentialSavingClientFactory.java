/*
 * Builds the service connection for CredentialSavingClient's Api. The untyped options object must
 * be a SessionId, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class CredentialSavingClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        return new CredentialSavingServiceClient(context, looper, (SessionId) obj, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }
}
