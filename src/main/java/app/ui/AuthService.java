/*
 * Remote auth service interface. Each call takes an AuthCallbacks through which the service
 * answers asynchronously.
 */
package app.ui;

import android.os.IInterface;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public interface AuthService extends IInterface {
    void performProxyRequest(AuthCallbacks authCallbacks, ProxyRequest args) throws android.os.RemoteException;

    void getToken(AuthCallbacks authCallbacks) throws android.os.RemoteException;
}
