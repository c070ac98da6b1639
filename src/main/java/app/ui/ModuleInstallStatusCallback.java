package app.ui;

import com.google.android.gms.common.api.Status;

/**
 * For calls that report only a status; a result here is always null.
 */
final class ModuleInstallStatusCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletion completionSource;

    @Override
    public final void onResult(Status status) {
        TaskUtils.setResult(status, null, this.completionSource);
    }

    ModuleInstallStatusCallback(ModuleInstallCallbackProvider provider, TaskCompletion completionSource2) {
        this.completionSource = completionSource2;
    }
}
