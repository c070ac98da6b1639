/*
 * Completes a task with true when a status reply arrives: onResult hands the status, a true result
 * and completionSource to TaskUtils.setResult.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

final class ModuleInstallBooleanCallback extends StatusCallback.StatusCallbackStub {
    final TaskCompletionSource completionSource;

    ModuleInstallBooleanCallback(ModuleInstallCallbackProvider provider, TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtils.setResult(status, true, this.completionSource);
    }
}
