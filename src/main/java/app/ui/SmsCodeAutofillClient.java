/*
 * Public entry point for SMS code autofill. Each method builds a TaskApiCall whose execution
 * object calls the SMS retriever service, and returns a Task that the matching callback finishes
 * later. The static API ties this client to SmsCodeAutofillClientFactory, so its connections use
 * SmsCodeClientImpl.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class SmsCodeAutofillClient extends ApiClient2<Api.ApiOptions.NoOptions> implements SmsRetrieverVersionClient {
    private static final Api.ClientKey<SmsCodeClientImpl> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.ClientProvider<SmsCodeClientImpl, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new SmsCodeAutofillClientFactory();
    private static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("SmsCodeAutofill.API", CLIENT_BUILDER, CLIENT_KEY);

    public SmsCodeAutofillClient(Context context) {
        super(context, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    public SmsCodeAutofillClient(Activity activity) {
        super(activity, API, null, ApiClient2.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> startSmsRetriever() {
        // A write call: StartSmsRetrieverListener sends code 3, and SmsRetrieverStatusCallback
        // completes the task.
        return doWrite(
                TaskApiCall.<SmsCodeClientImpl, Void>builder()
                        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
                        .setExecution(new StartSmsRetrieverListener(this))
                        .build()
        );
    }

    @Override
    public final Task<Integer> getAutofillPermissionState() {
        // A read call that resolves to the int permission state through
        // ListenerRegistrationListener and code 4.
        return doRead(
                TaskApiCall.<SmsCodeClientImpl, Integer>builder()
                        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
                        .setExecution(new ListenerRegistrationListener(this))
                        .build()
        );
    }

    @Override
    public final Task<Boolean> hasOngoingSmsConsent(String packageName) {
        // A null name throws NullPointerException and an empty name throws
        // IllegalArgumentException, both before any service call is made.
        Preconditions.checkNotNull((Object) packageName);
        Preconditions.checkArgument(!packageName.isEmpty(), "The package name cannot be empty.");
        return doRead(
                TaskApiCall.<SmsCodeClientImpl, Boolean>builder()
                        .setFeatures(SmsFeatures.SMS_CODE_AUTOFILL)
                        .setExecution(new OngoingSmsListener(this, packageName))
                        .build()
        );
    }
}
