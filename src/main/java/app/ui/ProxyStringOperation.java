/*
 * Queued call that asks the auth service for a token through getToken; a StringResultCallback
 * bound to this operation turns the reply into its result.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

final class ProxyStringOperation extends ProxyResultOperation {
     ProxyStringOperation(ProxyApiImpl proxyApiImpl, ApiClient apiClient) {
          super(apiClient);
     }

     @Override
     protected final void doExecute(Context context, AuthService service) throws RemoteException {
          service.getToken(new StringResultCallback(this));
     }
}
