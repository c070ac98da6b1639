/*
 * Client side of the ISignInService binder. Each of the three calls builds a request parcel,
 * writes the callbacks binder and then the options, and sends them with code 101 for sign-in, 102
 * for sign-out or 103 for revoke. Results come back through SignInCallbacks3 rather than through
 * return values.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy3 extends InterfaceProxy implements SignInService2 {

    SignInServiceProxy3(IBinder binder) {
        // This descriptor must match the one the remote service checks.
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final void signIn(SignInCallbacks3 callbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel data = newParcelWithToken();
        // The callbacks are written before the options, and the remote side must read them in the
        // same order.
        ParcelHelper.writeInterface(data, callbacks);
        ParcelHelper.writeParcelable(data, options);
        transactAndCheck(101, data);
    }

    @Override
    public final void signOut(SignInCallbacks3 callbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, callbacks);
        ParcelHelper.writeParcelable(data, options);
        transactAndCheck(102, data);
    }

    @Override
    public final void revokeAccess(SignInCallbacks3 callbacks, GoogleSignInOptions options) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, callbacks);
        ParcelHelper.writeParcelable(data, options);
        transactAndCheck(103, data);
    }
}
