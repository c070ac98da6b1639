package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

/**
 * Auth callbacks for one proxy call: a subclass overrides the one answer it waits for, and the
 * other answer is not expected, so it throws.
 */
abstract class ProxyCallbackBase extends AuthCallbacksStub {
    public void proxyResponse(ProxyResponse response) {
        throw new UnsupportedOperationException();
    }

    public void stringResult(String result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onProxyResponse(ProxyResponse proxyResponse) {
        proxyResponse(proxyResponse);
    }

    @Override
    public final void onErrorMessage(String errorMessage) {
        stringResult(errorMessage);
    }
}
