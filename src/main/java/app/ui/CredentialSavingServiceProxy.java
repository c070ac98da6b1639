/*
 * Client-side marshaling for the credential saving service, built on InterfaceProxy.
 */
package app.ui;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;

public final class CredentialSavingServiceProxy extends InterfaceProxy implements CredentialSavingService {
    CredentialSavingServiceProxy(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
    }

    @Override
    public final void savePassword(SavePasswordCallback callback, SavePasswordRequest request) throws android.os.RemoteException {
        android.os.Parcel request2 = newParcelWithToken();
        // The callback binder is written first and the presence-flagged request second, then both
        // are sent as code 2; the receiver must read them in that order.
        ParcelHelper.writeInterface(request2, callback);
        ParcelHelper.writeParcelable(request2, request);
        transactAndCheck(2, request2);
    }
}
