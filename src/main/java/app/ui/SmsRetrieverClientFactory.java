/*
 * Builds the client behind the SMS retriever Api by constructing an SmsCodeClientImpl. The
 * apiOptions argument is not passed on.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

final class SmsRetrieverClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks3 callbacks, ConnectionFailureCallback connectionFailureCallback) {
        return new SmsCodeClientImpl(context, looper, clientSettings, callbacks, connectionFailureCallback);
    }
}
