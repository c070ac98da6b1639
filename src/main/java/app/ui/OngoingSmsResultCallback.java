/*
 * Completes the Boolean Task returned by hasOngoingSmsConsent with the consent flag that the
 * service reports.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class OngoingSmsResultCallback extends OngoingSmsCallbackStub {
    private final TaskCompletionSource taskCompletionSource;

    OngoingSmsResultCallback(SmsCodeAutofillClient client, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onConsentResult(Status code, boolean consented) {
        TaskCompletionSource completionSource = this.taskCompletionSource;
        // Boxed so the flag matches the Task<Boolean> result type before TaskUtils.setResult
        // receives it along with the status.
        Boolean consentedValue = consented;
        TaskUtils.setResult(code, consentedValue, completionSource);
    }
}
