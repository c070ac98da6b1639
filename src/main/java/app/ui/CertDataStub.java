/*
 * Receiving side of ICertData. Subclasses supply getWrapper and getHashCode, and
 * dispatchTransaction maps the codes that CertDataProxy sends onto them.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BaseStub implements WrapperHolder
{
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * If the binder is local and already implements WrapperHolder, that object is returned and
     * calls skip parceling; otherwise the binder is wrapped in a CertDataProxy.
     */
    public static WrapperHolder asInterface(final IBinder binder) {
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof WrapperHolder) {
            return (WrapperHolder)queryLocalInterface;
        }
        return new CertDataProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // Codes other than 1 and 2 return false and are left unhandled.
                return false;
            }
            final int hashCode = this.getHashCode();
            // writeNoException is written before the payload, so the reply carries the exception
            // marker ahead of the value.
            reply.writeNoException();
            reply.writeInt(hashCode);
        }
        else {
            final IObjectWrapper wrapper = this.getWrapper();
            reply.writeNoException();
            ParcelHelper2.writeWrapper(reply, wrapper);
        }
        return true;
    }
}
