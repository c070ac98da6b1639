/*
 * Queued call that asks the credential service to disable auto sign-in. The request takes no
 * arguments, its result arrives through StatusCallback3, and a failed run returns the given Status
 * itself.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

final class DisableAutoSignInOperation extends CredentialOperation<Status> {
     DisableAutoSignInOperation(CredentialApiImpl credentialApi, ApiClient apiClient) {
          super(apiClient);
     }

     @Override
     protected final void doExecute(Context context, CredentialService service) throws RemoteException {
          service.disableAutoSignIn(new StatusCallback3(this));
     }

     @Override
     public final Result createFailedResult(Status status) {
          return status;
     }
}
