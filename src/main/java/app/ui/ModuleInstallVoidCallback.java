/*
 * Settles a task from a status-only reply: onResult passes the status and a null result to
 * TaskUtils.setResult, so success carries no value.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

final class ModuleInstallVoidCallback extends StatusCallback.StatusCallbackStub {
    final TaskCompletionSource completionSource;

    ModuleInstallVoidCallback(ModuleInstallCallbackProvider provider, TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtils.setResult(status, null, this.completionSource);
    }
}
