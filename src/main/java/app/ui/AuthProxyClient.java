package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;

/**
 * Asynchronous proxy calls; each returns a PendingResult that completes later.
 */
public interface AuthProxyClient {
    interface ProxyResponseResult extends Result3 {
        ProxyResponse getResponse();
    }

    interface TokenResult2 extends Result3 {
        String getToken();
    }

    PendingResult<ProxyResponseResult> performRequest(ApiClient2 apiClient, ProxyRequest proxyRequest);

    PendingResult<TokenResult2> getToken(ApiClient2 apiClient);
}
