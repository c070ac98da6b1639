/*
 * Settles a task from a bare status: onStatus passes the status with a null result to
 * TaskUtils.setResult, so the task carries no value.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

final class ModuleInstallStatusCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletionSource completionSource;

    @Override
    public final void onStatus(Status status) {
        TaskUtils.setResult(status, null, this.completionSource);
    }

    ModuleInstallStatusCallback(ModuleInstallCallbackProvider provider, TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }
}
