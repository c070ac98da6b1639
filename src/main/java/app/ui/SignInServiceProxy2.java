/*
 * Client-side proxy for the ISignInService binder interface. Each method obtains a request parcel,
 * writes its arguments in the order the service reads them, and issues a transaction with a fixed
 * code (9, 7 or 12) through transactAndReadVoid.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy2 extends AccountTransferProxy implements IInterface {
    SignInServiceProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendAccount(IAccountAccessor accountAccessor, int sessionId, boolean saveDefault) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils3.writeInterface(parcel, accountAccessor);
        parcel.writeInt(sessionId);
        // Booleans are sent as ints; for example, saveDefault=true writes 1 after the session id,
        // and false writes 0.
        parcel.writeInt(saveDefault ? 1 : 0);
        transactAndReadVoid(9, parcel);
    }

    public final void sendValue(int sessionId) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(sessionId);
        transactAndReadVoid(7, parcel);
    }

    public final void sendRequest(zai signInRequest, SignInCallbacks2 signInCallbacks2) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils3.writeParcelable(parcel, signInRequest);
        // The callbacks binder is written after the request parcelable, so the receiving side must
        // read them in that same order.
        ParcelUtils3.writeInterface(parcel, signInCallbacks2);
        transactAndReadVoid(12, parcel);
    }
}
