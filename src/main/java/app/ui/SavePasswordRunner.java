package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Performs one savePassword call. A new callback is created per call, so each result completes
 * only the task passed in as obj2.
 */
final class SavePasswordRunner implements RemoteCall {
    private final CredentialSavingClient client;
    private final SavePasswordRequest request;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CredentialSavingClient credentialSavingClient = this.client;
        SavePasswordRequest savePasswordRequest = this.request;
        CredentialSavingServiceClient credentialSavingServiceClient = (CredentialSavingServiceClient) obj;
        SavePasswordCallbackImpl savePasswordCallbackImpl = new SavePasswordCallbackImpl(credentialSavingClient, (TaskCompletionSource) obj2);
        ((CredentialSavingService) credentialSavingServiceClient.getService()).savePassword(savePasswordCallbackImpl, Preconditions.checkNotNull(savePasswordRequest));
    }

    SavePasswordRunner(CredentialSavingClient credentialSavingClient, SavePasswordRequest savePasswordRequest) {
        this.client = credentialSavingClient;
        this.request = savePasswordRequest;
    }
}
