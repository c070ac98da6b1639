package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Sends a status to a remote IStatusCallback under code 1, the code StatusCallbackStub reads. The
 * call is one-way, so no reply is read.
 */
final class StatusCallbackProxy extends RemoteProxy implements StatusCallback {
    StatusCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    public void onResult(Status status) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelUtils3.writeParcelable(data, status);
        try {
            asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
