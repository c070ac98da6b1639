/*
 * Defers a module availability request until accept runs with a service client and a
 * TaskCompletionSource. It then wraps the provider and the task source in a
 * ModuleInstallVoidCallback and sends the stored ApiFeatureRequest through the proxy's
 * getAvailability call, transaction 4.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCall implements RemoteCall {
    public final ModuleInstallCallbackProvider provider;
    public final ApiFeatureRequest request;

    @Override
    public final void accept(Object untypedClient, Object untypedTaskSource) throws RemoteException {
        // Both arguments arrive as Object. These casts throw ClassCastException if the caller
        // passes other types.
        ModuleInstallServiceClient client = (ModuleInstallServiceClient) untypedClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) untypedTaskSource;
        ModuleInstallVoidCallback moduleInstallVoidCallback = new ModuleInstallVoidCallback(provider, taskCompletionSource);
        ((ModuleInstallServiceProxy) client.getService()).getAvailability(moduleInstallVoidCallback, request);
    }


    public ModuleAvailabilityCall(ModuleInstallCallbackProvider provider, ApiFeatureRequest apiFeatureRequest) {
        this.provider = provider;
        this.request = apiFeatureRequest;
    }
}
