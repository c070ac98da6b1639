/*
 * Asks the connected service for an install intent. accept wraps the task source in a
 * ModuleInstallIntentResponseCallback and calls getInstallIntent with the stored feature request.
 * The callback's onIntent then settles the task with the reply.
 */
package app.ui;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

public final class ModuleInstallIntentCall implements RemoteCall {
    public final ModuleInstallCallbackProvider provider;
    public final ApiFeatureRequest featureRequest;

    public ModuleInstallIntentCall(ModuleInstallCallbackProvider provider, ApiFeatureRequest featureRequest) {
        this.provider = provider;
        this.featureRequest = featureRequest;
    }

    @Override
    public final void accept(Object serviceClient, Object taskCompletion) throws RemoteException {
        // Both casts throw ClassCastException if other types arrive, since RemoteCall passes the
        // client and task source as plain Objects.
        ModuleInstallServiceClient serviceClient2 = (ModuleInstallServiceClient) serviceClient;
        TaskCompletionSource completion = (TaskCompletionSource) taskCompletion;
        ModuleInstallIntentResponseCallback callback = new ModuleInstallIntentResponseCallback(this.provider, completion);
        ((ModuleInstallServiceProxy) serviceClient2.getService()).getInstallIntent(callback, this.featureRequest);
    }
}
