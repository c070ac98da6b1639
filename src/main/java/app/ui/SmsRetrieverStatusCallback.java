/*
 * Completes the Task returned by startSmsRetriever when the service reports a Status.
 */
package app.ui;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;

final class SmsRetrieverStatusCallback extends StatusCallback.StatusCallbackStub {
    private final TaskCompletionSource taskCompletionSource;
    SmsRetrieverStatusCallback(SmsCodeAutofillClient client, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // Status code 6 is reported as an exception rather than a plain result
        if (status.getStatusCode() == 6) {
            // ApiExceptionUtil turns the status into an exception, which fails the task.
            taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
            return;
        }
        // Every other status goes to TaskUtils.setResult along with the completion source.
        TaskUtils.setResult(status, taskCompletionSource);
    }
}
