/*
 * Receives the service's reply to a proxy request and sets it on the owning operation as a
 * successful ProxyResponseResult, even when the response is null.
 */
package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

final class ProxyRequestCallback extends ProxyCallbackBase {
     private final ProxyRequestOperation operation;

     ProxyRequestCallback(ProxyRequestOperation proxyRequestOperation) {
          this.operation = proxyRequestOperation;
     }

     @Override
     public final void proxyResponse(ProxyResponse response) {
          this.operation.setResult(new ProxyResponseResult(response));
     }
}
