/*
 * Settles the task of an installModule call: onInstall passes the status and the
 * ModuleInstallResponse to TaskUtils.setResult; ModuleInstallFeatureRequestCall creates one per
 * request.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

final class ModuleInstallResponseCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletionSource completionSource;

    ModuleInstallResponseCallback(ModuleInstallCallbackProvider provider, TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void onInstall(Status status, ModuleInstallResponse moduleInstallResponse) {
        TaskUtils.setResult(status, moduleInstallResponse, this.completionSource);
    }
}
