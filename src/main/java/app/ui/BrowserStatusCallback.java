/*
 * Completes the Task returned by startSmsCodeBrowser when the service reports a Status.
 */
package app.ui;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;

final class BrowserStatusCallback extends StatusCallback.StatusCallbackStub {
    private final TaskCompletionSource taskCompletionSource;

    BrowserStatusCallback(SmsCodeBrowserClient client, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // Status code 6 is reported as an exception rather than a plain result
        if (status.getStatusCode() == 6) {
            // ApiExceptionUtil turns the Status into an exception, which fails the task instead of
            // completing it.
            taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
            return;
        }
        // Any other status, whether success or failure, is passed to TaskUtils.setResult with the
        // completion source.
        TaskUtils.setResult(status, taskCompletionSource);
    }
}
