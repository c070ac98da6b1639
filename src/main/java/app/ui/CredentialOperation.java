/*
 * Base for queued credential calls. execute casts the client to CredentialOperationRequest, takes
 * its context and service, and hands them to the subclass's doExecute, which starts the remote
 * call with a callback that later sets the result.
 */
package app.ui;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;
import com.google.android.gms.common.api.Result;

abstract class CredentialOperation<R extends Result> extends ApiMethods.ApiMethodImpl<R, CredentialOperationRequest> {
     CredentialOperation(ApiClient apiClient) {
          super(AuthApi.API, apiClient);
     }

     protected abstract void doExecute(Context context, CredentialService service) throws DeadObjectException, RemoteException;

     @Override
     public void execute(Api.AnyClient client) throws RemoteException {
          CredentialOperationRequest request = (CredentialOperationRequest) client;
          doExecute(request.getContext(),(CredentialService) request.getService());
     }

     @Override
     public void setResult(Object obj) {
          // The cast is unchecked, so callbacks must pass an R.
          super.setResult((R) obj);
     }
}
