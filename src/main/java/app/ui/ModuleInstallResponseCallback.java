package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Completes the task with the ModuleInstallResponse, or with an exception as TaskUtils decides
 * from status.
 */
final class ModuleInstallResponseCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletion completionSource;

    ModuleInstallResponseCallback(ModuleInstallCallbackProvider provider, TaskCompletion completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void onResult(Status status, ModuleInstallResponse moduleInstallResponse) {
        TaskUtils.setResult(status, moduleInstallResponse, this.completionSource);
    }
}
