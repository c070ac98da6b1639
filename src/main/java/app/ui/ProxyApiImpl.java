/*
 * Proxy API entry points: each checks its arguments and enqueues one operation on the client,
 * returning that operation's pending result.
 */
package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.Preconditions;

public final class ProxyApiImpl implements AuthProxyClient {
     @Override
     public final PendingResult<AuthProxyClient.ProxyResponseResult> performProxyRequest(
             ApiClient apiClient, ProxyRequest request) {
          // A null client or request throws NullPointerException here, before anything is queued.
          Preconditions.checkNotNull(apiClient);
          Preconditions.checkNotNull(request);
          return apiClient.enqueue(new ProxyRequestOperation(this, apiClient, request));
     }

     @Override
     public final PendingResult<TokenResult2> fetchStringResult(ApiClient apiClient) {
          Preconditions.checkNotNull(apiClient);
          return apiClient.enqueue(new ProxyStringOperation(this, apiClient));
     }
}
