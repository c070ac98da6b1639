/*
 * Queued call that asks the credential service to save one credential. The credential is wrapped
 * in a zzz, and StatusCallback3 sets the returned Status as the result.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzz;
import com.google.android.gms.common.api.Result;

final class SaveCredentialOperation extends CredentialOperation<Status> {
     private final Credential credential;
     SaveCredentialOperation(CredentialApiImpl credentialApi, ApiClient apiClient, Credential credential) {
          super(apiClient);
          this.credential = credential;
     }

     @Override
     protected final void doExecute(Context context, CredentialService service) throws RemoteException {
          service.saveCredential(new StatusCallback3(this), new zzz(this.credential));
     }

     /**
      * Status is itself a Result, so a failed run returns the given status unchanged.
      */
     @Override
     public final Result createFailedResult(Status status) {
          return status;
     }
}
