/*
 * Deferred remote call that runs when accept receives the service client and a
 * TaskCompletionSource. It builds a ModuleInstallCallback from the provider and the task source,
 * then sends it with the stored ApiFeatureRequest through checkAvailability on
 * ModuleInstallServiceProxy, transaction 1.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCall implements RemoteCall {
    public final ModuleInstallCallbackProvider provider;
    public final ApiFeatureRequest request;

    @Override
    public final void accept(Object untypedClient, Object untypedTaskSource) throws RemoteException {
        ModuleInstallServiceClient client = (ModuleInstallServiceClient) untypedClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) untypedTaskSource;
        // Each accept creates a new callback that holds this call's provider and the task source
        // it was given.
        ModuleInstallCallback moduleInstallCallback = new ModuleInstallCallback(provider, taskCompletionSource);
        ((ModuleInstallServiceProxy) client.getService()).checkAvailability(moduleInstallCallback, request);
    }

    public ModuleInstallCall(ModuleInstallCallbackProvider provider, ApiFeatureRequest apiFeatureRequest) {
        this.provider = provider;
        this.request = apiFeatureRequest;
    }
}
