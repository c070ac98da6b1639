/*
 * Queued call that sends a stored ProxyRequest to the auth service's performProxyRequest. The
 * reply arrives through a ProxyRequestCallback bound to this operation, which sets the result.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

final class ProxyRequestOperation extends ProxyOperation {
     private final ProxyRequest request;

     ProxyRequestOperation(ProxyApiImpl proxyApiImpl, ApiClient apiClient, ProxyRequest proxyRequest) {
          super(apiClient);
          this.request = proxyRequest;
     }

     @Override
     protected final void doExecute(Context context, AuthService service) throws RemoteException {
          service.performProxyRequest(new ProxyRequestCallback(this), request);
     }
}
