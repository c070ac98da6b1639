/*
 * Receives binder calls for the IRevocationService descriptor and maps transaction codes 1 and 2
 * to clearDefaultAccount and revokeAccess, which subclasses implement.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RevocationServiceStub extends BinderStub implements SignInEvents {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                clearDefaultAccount();
                return true;
            case 2:
                revokeAccess();
                return true;
            default:
                // Any other code is reported as unhandled. For no code are data or reply read or
                // written.
                return false;
        }
    }
}
