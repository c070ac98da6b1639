/*
 * Declares two asynchronous auth operations on an ApiClient. One sends a ProxyRequest and yields a
 * result that carries a ProxyResponse. The other yields a result that carries a single string.
 */
package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Result;

public interface AuthProxyClient {
    interface ProxyResponseResult extends Result {
        ProxyResponse getResponse();
    }

    interface TokenResult2 extends Result {
        String getToken();
    }

    PendingResult<ProxyResponseResult> performProxyRequest(ApiClient apiClient, ProxyRequest proxyRequest);

    PendingResult<TokenResult2> fetchStringResult(ApiClient apiClient);
}
