package app.ui;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallListenerCall implements RemoteCall {
    public final ModuleInstallCallbackProvider provider;
    public final StatusUpdateRelay relay;

    @Override
    public final void accept(Object untypedClient, Object untypedTaskSource) throws RemoteException {
        ModuleInstallServiceClient client = (ModuleInstallServiceClient) untypedClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) untypedTaskSource;
        // Sends registerStatusListener, code 6, which installModules' registration runs as its
        // unregister step for the relay, as the library's client does. The boolean callback completes the task.
        ModuleInstallBooleanCallback moduleInstallBooleanCallback = new ModuleInstallBooleanCallback(provider, taskCompletionSource);
        ((ModuleInstallServiceProxy) client.getService()).registerStatusListener(moduleInstallBooleanCallback, relay);
    }


    public ModuleInstallListenerCall(ModuleInstallCallbackProvider provider, StatusUpdateRelay relay) {
        this.provider = provider;
        this.relay = relay;
    }
}
