/*
 * Binder interface of the account-transfer service. Each of the five calls takes one request
 * object (zzav, zzaz, zzax, zzaq or zzbb) and an AccountTransferCallbacks through which the
 * outcome comes back. Each call can throw RemoteException when the binder transaction fails.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzaq;

public interface AccountTransferService extends IInterface {
    void requestAccounts(AccountTransferCallbacks callbacks, zzav request) throws RemoteException;

    void sendAccounts(AccountTransferCallbacks callbacks, zzaz request) throws RemoteException;

    void fetchAccount(AccountTransferCallbacks callbacks, zzax request) throws RemoteException;

    void fetchExtras(AccountTransferCallbacks callbacks, zzaq request) throws RemoteException;

    void requestTransfer(AccountTransferCallbacks callbacks, zzbb request) throws RemoteException;
}
