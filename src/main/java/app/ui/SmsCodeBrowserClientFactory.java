package app.ui;

import android.content.Context;

final class SmsCodeBrowserClientFactory extends Api.ClientProvider {
    @Override
    public final Api.Client buildClient(Context context, android.os.Looper lopper, ClientSettings settings, Object arg,
                                        ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        Api.Options.ApiOptions apiOptions = (Api.Options.ApiOptions) arg;
        return new SmsCodeClientImpl(context, lopper, settings, connectionCallbacks, connectionFailedListener);
    }
}
