/*
 * Client-side binder wrapper that builds request parcels stamped with the interface descriptor and
 * sends them over the held IBinder. There are three ways to send: wait and return the reply, wait
 * and discard the reply, or one-way with no reply. Callers obtain a parcel, write their arguments,
 * and then pass it to exactly one transact method, which takes ownership and recycles it.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AccountTransferProxy implements IInterface {
    private final IBinder mRemote;
    private final String mDescriptor;

    public AccountTransferProxy(IBinder binder, String base) {
        this.mRemote = binder;
        this.mDescriptor = base;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token lets the receiving stub's enforceInterface reject parcels meant for another
        // interface.
        obtain.writeInterfaceToken(this.mDescriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled here. The reply goes to the caller to recycle, but on
     * an exception it is recycled before rethrowing.
     */
    public final Parcel transactAndRead(int transaction, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            this.mRemote.transact(transaction, in, out, 0);
            // readException rethrows any exception the remote side wrote at the head of the reply,
            // so only a reply with no exception is returned, positioned just past that header.
            out.readException();
            return out;
        } catch (RuntimeException | RemoteException e) {
            out.recycle();
            throw e;
        } finally {
            in.recycle();
        }
    }

    /**
     * Both parcels are recycled on every path, so no reply data can be read after this returns.
     */
    public final void transactAndReadVoid(int transaction, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            this.mRemote.transact(transaction, in, out, 0);
            out.readException();
        } finally {
            in.recycle();
            out.recycle();
        }
    }

    public final void transactOneway(int transaction, Parcel in) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY: transact does not wait, so no reply parcel is passed and
            // remote exceptions are not reported back.
            this.mRemote.transact(transaction, in, null, 1);
        } finally {
            in.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
