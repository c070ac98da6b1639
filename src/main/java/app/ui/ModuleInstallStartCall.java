/*
 * Deferred install call. accept builds an InstallStatusListenerCallback from the provider, the
 * shared response reference, the task source and the caller's listener. It sends that callback
 * with the ApiFeatureRequest and the StatusUpdateRelay through installModule, transaction 2. The
 * AtomicReference is passed on as the same object, so the callback and any other holder of it see
 * one shared value.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallStartCall implements RemoteCall {
    public final ModuleInstallCallbackProvider provider;
    /**
     * Shared slot for the install response. A ModuleInstallResultMapper built on the same
     * reference fails its task with RESULT_INTERNAL_ERROR while the slot is still null.
     */
    public final AtomicReference response;
    public final ModuleInstallStatusListener listener;
    public final ApiFeatureRequest request;
    public final StatusUpdateRelay relay;

    @Override
    public final void accept(Object untypedClient, Object untypedTaskSource) throws RemoteException {
        ModuleInstallServiceClient moduleInstallServiceClient = (ModuleInstallServiceClient) untypedClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) untypedTaskSource;
        // A new callback is built on every accept, so each run completes the task source passed to
        // that run.
        InstallStatusListenerCallback installStatusListenerCallback = new InstallStatusListenerCallback(provider, response, taskCompletionSource, listener);
        ((ModuleInstallServiceProxy) moduleInstallServiceClient.getService()).installModule(installStatusListenerCallback, request, relay);
    }


    public ModuleInstallStartCall(ModuleInstallCallbackProvider provider, AtomicReference atomicReference, ModuleInstallStatusListener listener, ApiFeatureRequest apiFeatureRequest, StatusUpdateRelay relay) {
        this.provider = provider;
        this.response = atomicReference;
        this.listener = listener;
        this.request = apiFeatureRequest;
        this.relay = relay;
    }
}
