package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of the common service (ICommonService); its one call clears the default account and
 * answers with a status code through the callbacks.
 */
final class CommonService extends AccountTransferProxy {
    CommonService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.ICommonService");
    }

    final void requestStatus(CommonCallbacksStub callbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils3.writeStrongInterface(parcel, callbacks);
        transactOneway(1, parcel);
    }
}
