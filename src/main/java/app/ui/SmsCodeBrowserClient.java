/*
 * Public entry point for the SMS code browser API. startSmsCodeBrowser returns a Task that
 * finishes when the service reports through BrowserStatusCallback. The static API binds this
 * client to SmsCodeBrowserClientFactory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;

public final class SmsCodeBrowserClient extends ApiClient2<Api.ApiOptions.NoOptions> implements SmsRetrieverStartClient {
    private static final Api.ClientKey<SmsCodeClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.ClientProvider<SmsCodeClientImpl, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new SmsCodeBrowserClientFactory();
    private static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("SmsCodeBrowser.API", CLIENT_BUILDER, CLIENT_KEY);

    public SmsCodeBrowserClient(Context context) {
        super(context, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public SmsCodeBrowserClient(Activity activity) {
        super(activity, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> startSmsCodeBrowser() {
        // A write call whose execution object, BeginSignInListener, registers the callback using
        // code 6.
        return doWrite(
                TaskApiCall.<SmsCodeClientImpl, Void>builder()
                        .setFeatures(SmsFeatures.SMS_CODE_BROWSER)
                        .setExecution(new BeginSignInListener(this))
                        .build()
        );
    }
}
