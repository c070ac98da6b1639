/*
 * Base client for the SMS retriever. All instances share one static Api built from a client key
 * and SmsRetrieverClientFactory. Both constructors connect to it with no options and default
 * settings, and the two start methods are left to subclasses.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;

public abstract class SmsRetrieverClientImpl extends ApiClient2<Api.ApiOptions.NoOptions> implements SmsRetrieverApi {

    private static final Api.ClientKey<SmsCodeClientImpl> CLIENT_KEY;
    private static final Api.AbstractClientBuilder<SmsCodeClientImpl, Api.ApiOptions.NoOptions> CLIENT_FACTORY;
    private static final Api<Api.ApiOptions.NoOptions> API;

    static {
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_FACTORY = new SmsRetrieverClientFactory();
        // API is created last because it takes the factory and key assigned just above.
        API = new Api<>("SmsRetriever.API", CLIENT_FACTORY, CLIENT_KEY);
    }

    public SmsRetrieverClientImpl(Context context) {
        super(context, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClientImpl(Activity activity) {
        super(activity, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public abstract Task<Void> startSmsUserConsent(String senderPhoneNumber);

    @Override
    public abstract Task<Void> startSmsRetriever();
}
