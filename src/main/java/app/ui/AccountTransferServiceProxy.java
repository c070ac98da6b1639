package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;

/**
 * Sends the account transfer requests to the service binder. Each request writes the callbacks
 * binder and then the request parcel, under the codes of the library's account transfer proxy:
 * 5 sendAccounts, 6 fetchAccount, 7 fetchExtras, 8 requestTransfer, 9 requestAccounts.
 */
final class AccountTransferServiceProxy extends AccountTransferProxy implements AccountTransferService {
    AccountTransferServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService");
    }

    @Override
    public final void requestAccounts(AccountTransferCallbacks callbacks, zzav request) throws RemoteException {
        send(9, callbacks, request);
    }

    @Override
    public final void sendAccounts(AccountTransferCallbacks callbacks, zzaz request) throws RemoteException {
        send(5, callbacks, request);
    }

    @Override
    public final void fetchAccount(AccountTransferCallbacks callbacks, zzax request) throws RemoteException {
        send(6, callbacks, request);
    }

    @Override
    public final void fetchExtras(AccountTransferCallbacks callbacks, zzaq request) throws RemoteException {
        send(7, callbacks, request);
    }

    @Override
    public final void requestTransfer(AccountTransferCallbacks callbacks, zzbb request) throws RemoteException {
        send(8, callbacks, request);
    }

    private void send(int code, AccountTransferCallbacks callbacks, android.os.Parcelable request) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils2.writeInterface(data, callbacks);
        ParcelUtils2.writeParcelable(data, request);
        transactAndReadVoid(code, data);
    }
}
