/*
 * Completes the Task returned by getAutofillPermissionState when the service answers with the
 * permission state.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class AutofillPermissionStateHandler extends AutofillPermissionCallbackStub {
    private final TaskCompletionSource taskCompletionSource;

    AutofillPermissionStateHandler(SmsCodeAutofillClient client, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, int permissionState) {
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        // The status and the state go to TaskUtils.setResult, together with the completion source
        // held since the request was made.
        TaskUtils.setResult(status, permissionState, taskCompletionSource);
    }
}
