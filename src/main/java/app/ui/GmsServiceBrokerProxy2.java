/*
 * Binder proxy that makes one getService call to a remote broker. It writes the broker interface
 * token, the callbacks binder and an optional GetServiceRequest into a pooled Parcel, then sends
 * transaction 46. Any exception recorded in the reply is rethrown to the caller.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

final class GmsServiceBrokerProxy2 implements GmsServiceBroker {
    private final IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }


    GmsServiceBrokerProxy2(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            IBinder iBinder = null;
            // A null callbacks object is written as a null binder instead of failing here.
            if (gmsCallbacks != null) {
                iBinder = gmsCallbacks.asBinder();
            }
            obtain.writeStrongBinder(iBinder);
            // The leading int marks whether a request follows. It is 1 followed by the request's
            // own encoding, or 0 alone when the request is null.
            if (getServiceRequest != null) {
                obtain.writeInt(1);
                getServiceRequest.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            binder.transact(46, obtain, obtain2, 0);
            // Throws here if the reply holds an exception. The finally block still runs first and
            // returns both parcels to the pool.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
