/*
 * Base for queued proxy calls that yield a ProxyResponseResult. The client-typed doExecute takes
 * the context and the service from the AuthServiceClient and forwards them to the subclass's
 * abstract doExecute, which starts the remote call.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

abstract class ProxyOperation extends ApiMethods.ApiMethodImpl<AuthProxyClient.ProxyResponseResult,
        AuthServiceClient> {

     public ProxyOperation(ApiClient apiClient) {
          super(ProxyApi.API, apiClient);
     }

     protected abstract void doExecute(Context context, AuthService service) throws RemoteException;

     @Override
     public void doExecute(AuthServiceClient client) throws RemoteException {
          AuthServiceClient authServiceClient = (AuthServiceClient) client;
          doExecute(authServiceClient.getContext(), (AuthService)authServiceClient.getService());
     }

     /**
      * A failed run yields this status with a null response.
      */
     @Override
     public AuthProxyClient.ProxyResponseResult createFailedResult(Status status) {
          return new ProxyResponseResult(status);
     }
}
