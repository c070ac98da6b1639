/*
 * Handles the install reply for a status-listener registration. It stores any response in the
 * shared AtomicReference and settles the task from the status with a null result. It then either
 * keeps the listener or unregisters it through the provider.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

final class InstallStatusListenerCallback extends ModuleInstallCallbacksAdapter {
    final TaskCompletionSource completionSource;
    final ModuleInstallCallbackProvider provider;
    final AtomicReference reference;
    final ModuleInstallStatusListener listener;

    InstallStatusListenerCallback(ModuleInstallCallbackProvider provider, AtomicReference atomicReference, TaskCompletionSource completionSource2, ModuleInstallStatusListener moduleInstallStatusListener) {
        this.provider = provider;
        this.reference = atomicReference;
        this.completionSource = completionSource2;
        this.listener = moduleInstallStatusListener;
    }

    @Override
    public final void onInstall(Status status, ModuleInstallResponse moduleInstallResponse) {
        if (moduleInstallResponse != null) {
            // A null response does not clear the reference, so any value it already held survives
            // this call.
            this.reference.set(moduleInstallResponse);
        }
        // The status alone decides whether the task succeeds or fails; the response goes only into
        // the reference, never into the task result.
        TaskUtils.setResult(status, null, this.completionSource);
        // Keeps listener registered only if the status is a success and the response is null
        // or its zaa() flag is false; every other case unregisters it.
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        this.provider.unregisterListener(ListenerUtil.createListenerKey(this.listener, "InstallStatusListener"), 27306);
    }
}
