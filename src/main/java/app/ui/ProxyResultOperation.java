/*
 * Base for queued proxy calls that return a token string. The client-typed doExecute takes the
 * context and the service from the AuthServiceClient and forwards them to the subclass's version.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

abstract class ProxyResultOperation extends ApiMethods.ApiMethodImpl<AuthProxyClient.TokenResult2, AuthServiceClient> {
     public ProxyResultOperation(ApiClient apiClient) {
          super(ProxyApi.API, apiClient);
     }

     /**
      * Static so that callbacks can build the same token-less failure; StringResultCallback uses
      * it when the token is null.
      */
     protected static AuthProxyClient.TokenResult2 createStatusResult(Status status) {
          return new StringResult(status);
     }

     protected abstract void doExecute(Context context, AuthService service) throws RemoteException;

     @Override
     public void doExecute(AuthServiceClient client) throws RemoteException {
          AuthServiceClient authServiceClient = (AuthServiceClient) client;
          doExecute(authServiceClient.getContext(), (AuthService)authServiceClient.getService());
     }

     /**
      * A failed run gives a StringResult with this status and no token.
      */
     @Override
     public AuthProxyClient.TokenResult2 createFailedResult(Status status) {
          return createStatusResult(status);
     }
}
