/*
 * Builds the SmsCodeClientImpl connection for the API of SmsCodeBrowserClient, the same client
 * class that the autofill API uses.
 */
package app.ui;

import android.content.Context;

final class SmsCodeBrowserClientFactory extends Api.ClientProvider {
    @Override
    public final Api.Client buildClient(Context context, android.os.Looper lopper, ClientSettings settings, Object arg,
                                        ConnectionCallbacks3 connectionCallbacks, ConnectionFailureCallback connectionFailedListener) {
        // The options must be NoOptions or null, else a ClassCastException is thrown; they are not
        // used.
        Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions) arg;
        return new SmsCodeClientImpl(context, lopper, settings, connectionCallbacks, connectionFailedListener);
    }
}
