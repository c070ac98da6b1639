/*
 * Server side of the ISignInCallbacks binder interface. Incoming transactions are dispatched by
 * code, and their Parcelable arguments are read in a fixed order. Only the sign-in completion is
 * forwarded to onSignInComplete, for subclasses to handle.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends BinderStub2 implements SignInCallbacks2 {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public final boolean onTransactInner(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Unrecognised codes return false and write nothing to the reply.
            default:
                return false;
            // Codes 3, 4, 6, 7 and 9 read their arguments in the order the sender wrote them and
            // call checkEnd, but invoke no callback.
            case 3:
                ConnectionResult connectionResult = ParcelUtils3.readParcelable(data, ConnectionResult.CREATOR);
                zaa resolveAccountResponse = ParcelUtils3.readParcelable(data, zaa.CREATOR);
                ParcelUtils3.checkEnd(data);
                break;
            case 4:
                Status status2 = ParcelUtils3.readParcelable(data, Status.CREATOR);
                ParcelUtils3.checkEnd(data);
                break;
            case 6:
                Status status1 = ParcelUtils3.readParcelable(data, Status.CREATOR);
                ParcelUtils3.checkEnd(data);
                break;
            case 7:
                Status status = ParcelUtils3.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelUtils3.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelUtils3.checkEnd(data);
                break;
            case 8:
                zak signInResponse = ParcelUtils3.readParcelable(data, zak.CREATOR);
                ParcelUtils3.checkEnd(data);
                // Only code 8 reaches a handler, and checkEnd runs first, so the response is
                // delivered only after the whole argument list has been read.
                onSignInComplete(signInResponse);
                break;
            case 9:
                zag recordConsentResponse = ParcelUtils3.readParcelable(data, zag.CREATOR);
                ParcelUtils3.checkEnd(data);
                break;
        }
        // Every handled code, including those without a callback, answers with a no-exception
        // reply and returns true.
        reply.writeNoException();
        return true;
    }

}
