/*
 * Queued call that asks the credential service to delete one credential. The credential is wrapped
 * in the zzt parcelable that CredentialCreator reads back, and StatusCallback3 delivers the
 * service's Status as the result.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzt;
import com.google.android.gms.common.api.Result;

final class DeleteCredentialOperation extends CredentialOperation<Status> {
     private final Credential credential;

     DeleteCredentialOperation(CredentialApiImpl credentialApi, ApiClient apiClient, Credential credential) {
          super(apiClient);
          this.credential = credential;
     }

     @Override
     protected final void doExecute(Context context, CredentialService service) throws RemoteException {
          service.deleteCredential(new StatusCallback3(this), new zzt(this.credential));
     }

     /**
      * Status is itself a Result, so a failure is reported as the bare status.
      */
     @Override
     public final Result createFailedResult(Status status) {
          return status;
     }
}
