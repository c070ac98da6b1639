/*
 * Receives auth service callbacks over Binder and routes them to the AuthCallbacks methods that a
 * subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public abstract class AuthCallbacksStub extends AuthBinderStub implements AuthCallbacks {
    public AuthCallbacksStub() {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    @Override
    protected final boolean onCustomTransact(int transactionCode, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        if (transactionCode != 1) {
            if (transactionCode != 2) {
                return false;
            }
            onErrorMessage(parcel.readString());
        } else {
            onProxyResponse(ParcelUtils2.readParcelable(parcel, ProxyResponse.CREATOR));
        }
        // Reached only after a handled code, and marks the reply as carrying no exception.
        parcel2.writeNoException();
        return true;
    }
}
