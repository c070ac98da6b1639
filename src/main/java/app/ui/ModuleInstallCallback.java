package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the task with the ModuleAvailabilityResponse, or with an exception as TaskUtils
 * decides from status. Written from its caller ModuleInstallCall.
 */
final class ModuleInstallCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletionSource completionSource;

    ModuleInstallCallback(ModuleInstallCallbackProvider provider, TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void onAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        TaskUtils.setResult(status, moduleAvailabilityResponse, this.completionSource);
    }
}
