package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzab;
import com.google.android.gms.internal.auth.zzad;
import com.google.android.gms.internal.auth.zzaf;
import com.google.android.gms.internal.auth.zzah;
import com.google.android.gms.internal.auth.zzv;

public interface AccountTransferService extends IInterface {
    /**
     * Each request pairs a callbacks object with its own request parcelable type.
     */
    void requestAccounts(AccountTransferCallbacks callbacks, zzab request) throws RemoteException;

    void sendAccounts(AccountTransferCallbacks callbacks, zzaf request) throws RemoteException;

    void fetchAccount(AccountTransferCallbacks callbacks, zzad request) throws RemoteException;

    void fetchExtras(AccountTransferCallbacks callbacks, zzv request) throws RemoteException;

    void requestTransfer(AccountTransferCallbacks callbacks, zzah request) throws RemoteException;
}
