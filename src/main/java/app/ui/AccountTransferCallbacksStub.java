/*
 * Receiving side of the account-transfer callback binder. The constructor registers the callback
 * interface descriptor with AuthBinderStub, and onCustomTransact unmarshals the arguments for each
 * incoming transaction code from the parcel. It then calls the matching AccountTransferCallbacks
 * method, which the concrete subclass implements.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public abstract class AccountTransferCallbacksStub extends AuthBinderStub implements AccountTransferCallbacks {
    public AccountTransferCallbacksStub() {
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 7 map in order to onStatus, onStatusWithExtras, onStatusWithDevice,
        // onComplete, onFinished, onData and onDeviceMetaData. Reads must follow the sender's
        // write order; for example, code 2 reads the Status before the zzw.
        switch (code) {
            case 1:
                onStatus(ParcelUtils2.readParcelable(data, Status.CREATOR));
                break;
            case 2:
                onStatusWithExtras(ParcelUtils2.readParcelable(data, Status.CREATOR), ParcelUtils2.readParcelable(data, zzw.CREATOR));
                break;
            case 3:
                onStatusWithDevice(ParcelUtils2.readParcelable(data, Status.CREATOR), ParcelUtils2.readParcelable(data, zzo.CREATOR));
                break;
            case 4:
                onComplete();
                break;
            case 5:
                onFinished(ParcelUtils2.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                onData(data.createByteArray());
                break;
            case 7:
                onDeviceMetaData(ParcelUtils2.readParcelable(data, DeviceMetaData.CREATOR));
                break;
            default:
                // Unknown codes report false to AuthBinderStub. Every handled code returns true
                // and writes nothing to reply.
                return false;
        }
        return true;
    }
}
