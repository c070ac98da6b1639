/*
 * Binder interface for sending android.os.Message objects across processes under the descriptor
 * string below. Proxy wraps a remote IBinder and sends each Message as one-way transaction 1:
 * interface token, a presence flag of 1, then the message's own parcel form.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMessengerCompat extends IInterface {
    /**
     * The same code 1 is passed to transact in Proxy.send.
     */
    int TRANSACTION_SEND = 1;
    String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    void send(Message message) throws RemoteException;

    class Stub extends Binder implements IMessengerCompat {
        @Override
        public void send(Message message) throws RemoteException {
            throw null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            throw null;
        }

        @Override
        public IBinder asBinder() {
            throw null;
        }
    }

    class Proxy implements IMessengerCompat {
        private final IBinder remote;

        @Override
        public void send(Message message) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            // Same string as DESCRIPTOR; the receiving binder compares this token before reading
            // the rest of the parcel.
            parcel.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
            // marks the message as present before it is written
            parcel.writeInt(1);
            message.writeToParcel(parcel, 0);
            try {
                // one-way call, so there is no reply parcel
                remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws
                // RemoteException.
                parcel.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        Proxy(IBinder remote) {
            this.remote = remote;
        }
    }
}
