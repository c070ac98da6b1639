package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String interfaceDescriptor;

    /**
     * Caller owns the returned reply and must recycle it. The request parcel is recycled here on
     * every path.
     */
    public final Parcel transactAndRead(int paramInt, Parcel parcel)
            throws RemoteException {
        Parcel localParcel = Parcel.obtain();
        try {
            binder.transact(paramInt, parcel, localParcel, 0);
            // Rethrows any exception the remote side wrote into the reply, so it must run before
            // any data is read.
            localParcel.readException();
        } catch (RuntimeException | RemoteException localRuntimeException) {
            // On failure the reply never reaches the caller, so it is recycled here.
            localParcel.recycle();
            throw localRuntimeException;
        } finally {
            parcel.recycle();
        }
        return localParcel;
    }

    /**
     * Every request begins with this descriptor token, which the remote stub checks.
     */
    public final Parcel newRequestParcel() {
        Parcel localParcel = Parcel.obtain();
        localParcel.writeInterfaceToken(this.interfaceDescriptor);
        return localParcel;
    }

    public final void transactOneway(int paramInt, Parcel paramParcel) throws RemoteException {
        Parcel localParcel = Parcel.obtain();
        try {
            binder.transact(paramInt, paramParcel, localParcel, 0);
            localParcel.readException();
        } finally {
            paramParcel.recycle();
            localParcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.interfaceDescriptor = descriptor;
    }
}
