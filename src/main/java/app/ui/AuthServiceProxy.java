/*
 * Client-side marshaling for AuthService: each method writes its arguments into a request parcel
 * and sends it under a fixed transaction code.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class AuthServiceProxy extends BinderProxyBase implements AuthService {
    AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }

    @Override
    public final void performProxyRequest(AuthCallbacks authCallbacks, ProxyRequest proxyRequest) throws android.os.RemoteException {
        Parcel parcel = newRequestParcel();
        // The callback binder goes first and the presence-flagged request second, and the service
        // must read them in this order under code 1.
        ParcelUtils2.writeInterface(parcel, authCallbacks);
        ParcelUtils2.writeParcelable(parcel, proxyRequest);
        transactAndCheck(1, parcel);
    }

    @Override
    public final void getToken(AuthCallbacks authCallbacks) throws android.os.RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtils2.writeInterface(parcel, authCallbacks);
        // getToken uses code 3 and sends only the callback.
        transactAndCheck(3, parcel);
    }
}
