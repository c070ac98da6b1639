/*
 * Shared transport for the delegate proxies. It holds one IBinder and an interface descriptor,
 * builds requests stamped with that descriptor, and runs transactions that block until the remote
 * call finishes. Both transaction helpers recycle the request they receive, so each call needs a
 * new one. transactAndRead hands its reply to the caller to read and recycle, while transactOneway
 * checks the reply and discards it.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String interfaceDescriptor;

    public final Parcel transactAndRead(int code, Parcel request)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply. On that
            // path the reply is recycled before the exception propagates, so the caller never
            // holds it.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.interfaceDescriptor);
        return request;
    }

    public final void transactOneway(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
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
