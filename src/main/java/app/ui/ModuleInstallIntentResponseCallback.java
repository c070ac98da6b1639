/*
 * Settles the task of a getInstallIntent call: onIntent passes the status and the
 * ModuleInstallIntentResponse to TaskUtils.setResult; ModuleInstallIntentCall creates one per
 * request.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

final class ModuleInstallIntentResponseCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletionSource completionSource;

    ModuleInstallIntentResponseCallback(ModuleInstallCallbackProvider provider, TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void onIntent(Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
        TaskUtils.setResult(status, moduleInstallIntentResponse, this.completionSource);
    }
}
