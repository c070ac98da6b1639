/*
 * Defines a two-call Binder interface, startWork and stopWork, each carrying a byte array and a
 * WorkManagerImplCallback. Proxy marshals a call into a Parcel and sends it one-way through the
 * remote IBinder. Stub, on the receiving side, checks the interface token and reads the same
 * fields in the same order before calling the abstract method. asInterface picks the local object
 * when the binder lives in this process and a Proxy otherwise; DefaultImpl does nothing.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ListenableWorkerImpl extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted descriptor that both sides write and check as
     * the interface token.
     */
    public static final String DESCRIPTOR = "androidx$work$multiprocess$IListenableWorkerImpl".replace('$', '.');

    abstract class Stub extends Binder implements ListenableWorkerImpl {
        /**
         * Codes 1 and 2 must match the literals that Proxy passes to transact and the ones
         * onTransact tests.
         */
        static final int TRANSACTION_startWork = 1;
        static final int TRANSACTION_stopWork = 2;

        static class Proxy implements ListenableWorkerImpl {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // app.ui.ListenableWorkerImpl
            public void startWork(byte[] data, WorkManagerImplCallback workManagerImplCallback) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    // The write order of token, bytes and callback must mirror the read order in
                    // onTransact.
                    request.writeInterfaceToken(Stub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeStrongInterface(workManagerImplCallback);
                    // The reply Parcel is null and the call is one-way, so the caller neither
                    // waits for startWork to finish nor gets a result back.
                    this.mRemote.transact(1, request, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // recycle in finally returns the Parcel to the pool even when transact throws.
                    request.recycle();
                }
            }

            @Override // app.ui.ListenableWorkerImpl
            public void stopWork(byte[] data, WorkManagerImplCallback workManagerImplCallback) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(Stub.DESCRIPTOR);
                    request.writeByteArray(data);
                    request.writeStrongInterface(workManagerImplCallback);
                    this.mRemote.transact(2, request, null, IBinder.FLAG_ONEWAY);
                } finally {
                    request.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            // attachInterface lets queryLocalInterface return this object to callers in the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // Only call codes in the user transaction range carry a token, and
                // enforceInterface throws when it does not match DESCRIPTOR.
                data.enforceInterface(descriptor);
            }
            // Interface transaction: reply with the descriptor
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code == 1) {
                startWork(data.createByteArray(), WorkManagerImplCallback.Stub.asInterface(data.readStrongBinder()));
                return true;
            } else if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            } else {
                stopWork(data.createByteArray(), WorkManagerImplCallback.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static ListenableWorkerImpl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object of the wrong type is also wrapped in a Proxy rather than cast.
            return (local == null || !(local instanceof ListenableWorkerImpl)) ? new Proxy(iBinder) : (ListenableWorkerImpl) local;
        }
    }

    public static class DefaultImpl implements ListenableWorkerImpl {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // app.ui.ListenableWorkerImpl
        public void startWork(byte[] data, WorkManagerImplCallback workManagerImplCallback) throws RemoteException {
        }

        @Override // app.ui.ListenableWorkerImpl
        public void stopWork(byte[] data, WorkManagerImplCallback workManagerImplCallback) throws RemoteException {
        }
    }

    void startWork(byte[] data, WorkManagerImplCallback workManagerImplCallback) throws RemoteException;

    void stopWork(byte[] data, WorkManagerImplCallback workManagerImplCallback) throws RemoteException;
}
