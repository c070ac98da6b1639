/*
 * Carries one prepared SavePasswordRequest to the credential-saving service.
 * CredentialSavingClient.savePassword creates it with the rebuilt request, and accept later
 * receives the connected CredentialSavingServiceClient and the task's TaskCompletionSource.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Performs one savePassword call. A new callback is created per call, so each result completes
 * only the task passed in as completion.
 */
final class SavePasswordRunner implements RemoteCall {
    private final CredentialSavingClient client;
    private final SavePasswordRequest request;

    @Override
    public final void accept(Object serviceClient, Object completion) throws RemoteException {
        CredentialSavingClient credentialSavingClient = this.client;
        SavePasswordRequest savePasswordRequest = this.request;
        // Client and completion arrive untyped; a wrong type fails these casts with
        // ClassCastException before the remote call.
        CredentialSavingServiceClient credentialSavingServiceClient = (CredentialSavingServiceClient) serviceClient;
        // The request is null-checked in the next statement, so a null request fails at call time
        // and never reaches the service.
        SavePasswordCallbackImpl savePasswordCallbackImpl = new SavePasswordCallbackImpl(credentialSavingClient, (TaskCompletionSource) completion);
        ((CredentialSavingService) credentialSavingServiceClient.getService()).savePassword(savePasswordCallbackImpl, Preconditions.checkNotNull(savePasswordRequest));
    }

    SavePasswordRunner(CredentialSavingClient credentialSavingClient, SavePasswordRequest savePasswordRequest) {
        this.client = credentialSavingClient;
        this.request = savePasswordRequest;
    }
}
