/*
 * Concrete callback base in which each of the seven handlers throws UnsupportedOperationException,
 * so a subclass must override whichever callbacks it expects to receive from the stub. Only the
 * last four can be overridden, because the three status handlers are final.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public class AccountTransferCallbacksAdapter extends AccountTransferCallbacksStub {
    /**
     * Final, so no subclass can replace it: a status-only callback dispatched by the stub always
     * ends in UnsupportedOperationException.
     */
    @Override
    public final void onStatus(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusWithExtras(Status status, zzw extras) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onStatusWithDevice(Status status, zzo device) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not final, like the three handlers below it, so subclasses supply the real behaviour here.
     */
    @Override
    public void onComplete() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFinished(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onData(byte[] data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDeviceMetaData(DeviceMetaData deviceMetaData) {
        throw new UnsupportedOperationException();
    }
}
