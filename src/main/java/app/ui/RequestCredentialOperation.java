/*
 * Queued call that sends a CredentialRequest to the credential service. A
 * RequestCredentialCallback bound to this operation later sets a CredentialResult built from the
 * service's reply.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class RequestCredentialOperation extends CredentialOperation<CredentialResultHolder> {
     private final CredentialRequest request;

     RequestCredentialOperation(CredentialApiImpl credentialApi, ApiClient apiClient, CredentialRequest credentialRequest) {
          super(apiClient);
          this.request = credentialRequest;
     }

     @Override
     protected final void doExecute(Context context, CredentialService service) throws RemoteException {
          service.requestCredentials(new RequestCredentialCallback(this), this.request);
     }

     /**
      * A failed run yields a CredentialResult with this status and no credential, the same shape
      * as a status-only reply.
      */
     @Override
     public final Result createFailedResult(Status status) {
          return CredentialResult.fromStatus(status);
     }
}
