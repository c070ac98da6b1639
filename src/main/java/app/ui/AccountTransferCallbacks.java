/*
 * Binder callback contract through which account-transfer results come back: a plain status, a
 * status paired with a zzw or zzo value, completion, a finishing status, raw bytes or device
 * metadata. All seven methods declare RemoteException because the calls arrive across a binder
 * boundary.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

/**
 * Callbacks for use with the Account Transfer API
 */
public interface AccountTransferCallbacks extends IInterface {
    void onStatus(Status status) throws RemoteException;

    void onStatusWithExtras(Status status, zzw extras) throws RemoteException;

    void onStatusWithDevice(Status status, zzo device) throws RemoteException;

    void onComplete() throws RemoteException;

    void onFinished(Status status) throws RemoteException;

    void onData(byte[] data) throws RemoteException;

    void onDeviceMetaData(DeviceMetaData deviceMetaData) throws RemoteException;
}
