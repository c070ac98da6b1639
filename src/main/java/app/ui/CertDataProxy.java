/*
 * Binder proxy for the ICertData interface. Each call sends a request parcel from newRequestParcel
 * with a transaction code, 1 for the wrapper and 2 for the hash code, through transactAndRead. It
 * then reads one value from the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends RemoteProxy implements WrapperHolder {
    CertDataProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        final Parcel reply = this.transactAndRead(1, this.newRequestParcel());
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The value is read before recycle, because a recycled parcel goes back to the pool and
        // must not be read.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getHashCode() throws RemoteException {
        final Parcel reply = this.transactAndRead(2, this.newRequestParcel());
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
