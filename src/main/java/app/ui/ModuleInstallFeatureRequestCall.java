/*
 * Sends an install request to the connected service. accept wraps the task source in a
 * ModuleInstallResponseCallback. It then calls installModule on the client's service with the
 * stored feature request, so the callback's onInstall settles the task.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class ModuleInstallFeatureRequestCall implements RemoteCall {
    public final ModuleInstallCallbackProvider provider;
    public final ApiFeatureRequest featureRequest;

    public ModuleInstallFeatureRequestCall(ModuleInstallCallbackProvider provider, ApiFeatureRequest featureRequest) {
        this.provider = provider;
        this.featureRequest = featureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskCompletion) throws RemoteException {
        // Both casts throw ClassCastException if other types arrive, since RemoteCall passes the
        // client and task source as plain Objects.
        ModuleInstallServiceClient serviceClient2 = (ModuleInstallServiceClient) serviceClient;
        TaskCompletionSource completion = (TaskCompletionSource) taskCompletion;
        ModuleInstallResponseCallback callback = new ModuleInstallResponseCallback(this.provider, completion);
        ((ModuleInstallServiceProxy) serviceClient2.getService()).installModule(callback, this.featureRequest, null);
    }
}
