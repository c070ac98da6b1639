/*
 * Turns each SignInService call into a binder transaction. Each call starts a fresh parcel from
 * newParcelWithToken, writes the callback as an interface and then the request or string, and
 * sends it with transactAndCheck under a code fixed for that method.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;

public final class SignInServiceProxy extends InterfaceProxy implements SignInService {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService");
    }

    @Override
    public final void beginSignIn(BeginSignInCallback beginSignInCallback, BeginSignInRequest beginSignInRequest) throws RemoteException {
        Parcel parcel = newParcelWithToken();
        ParcelHelper.writeInterface(parcel, beginSignInCallback);
        ParcelHelper.writeParcelable(parcel, beginSignInRequest);
        // Code 1: the callback is written before the request, and the receiving side must read
        // them in that order.
        transactAndCheck(1, parcel);
    }

    @Override
    public final void getSignInIntentString(StatusCallback statusCallback, String serverClientId) throws RemoteException {
        Parcel parcel = newParcelWithToken();
        ParcelHelper.writeInterface(parcel, statusCallback);
        parcel.writeString(serverClientId);
        // Code 2, although getSignInIntentString is declared last in SignInService; codes are tied
        // to the method, not to declaration order, so reordering the interface must not change
        // them.
        transactAndCheck(2, parcel);
    }

    @Override
    public final void getSignInIntent(SignInIntentCallback signInIntentCallback, GetSignInIntentRequest getSignInIntentRequest) throws RemoteException {
        Parcel parcel = newParcelWithToken();
        ParcelHelper.writeInterface(parcel, signInIntentCallback);
        ParcelHelper.writeParcelable(parcel, getSignInIntentRequest);
        // Code 3, with the same callback-then-request layout as beginSignIn.
        transactAndCheck(3, parcel);
    }
}
