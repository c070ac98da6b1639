/*
 * Service callback stub that hands each Status it receives to TaskUtils.setResult, together with
 * the task source it was built with.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusCallback4 extends StatusCallback.StatusCallbackStub {
    final TaskCompletionSource taskSource;

    StatusCallback4(ActivityRecognitionClientImpl impl, TaskCompletionSource source) {
        this.taskSource = source;
    }

    @Override
    public final void onResult(Status result) {
        TaskUtils.setResult(result, taskSource);
    }
}
