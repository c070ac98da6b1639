package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The binder proxy of the client telemetry service: log sends one telemetry record, one-way.
 */
final class TelemetryService extends AccountTransferProxy {
    TelemetryService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void log(TelemetryData data) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils3.writeParcelable(parcel, data);
        transactOneway(1, parcel);
    }
}
