package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

/**
 * Asks the bound service for an intent that installs the requested modules.
 */
public final class ModuleInstallIntentCall implements RemoteOperation {
    public final ModuleInstallCallbackProvider provider;
    public final ApiFeatureRequest featureRequest;

    public ModuleInstallIntentCall(ModuleInstallCallbackProvider provider, ApiFeatureRequest featureRequest) {
        this.provider = provider;
        this.featureRequest = featureRequest;
    }

    @Override
    public final void call(Object serviceClient, Object taskCompletion) throws RemoteException {
        ModuleInstallServiceClient serviceClient2 = (ModuleInstallServiceClient) serviceClient;
        TaskCompletion completion = (TaskCompletion) taskCompletion;
        // The task is completed by this callback when the service answers, not by this method.
        ModuleInstallIntentResponseCallback callback = new ModuleInstallIntentResponseCallback(this.provider, completion);
        ((ModuleInstallServiceProxy) serviceClient2.getService()).getInstallModulesIntent(callback, this.featureRequest);
    }
}
