/*
 * Callback interface for a remote auth service. It delivers either a ProxyResponse on success or
 * an error message string.
 */
package app.ui;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public interface AuthCallbacks extends android.os.IInterface {
    void onProxyResponse(ProxyResponse proxyResponse) throws android.os.RemoteException;

    void onErrorMessage(String errorMessage) throws android.os.RemoteException;
}
