/*
 * Defines a Binder callback with two one-way calls, onSuccess carrying a byte array and onFailure
 * carrying an error string. Proxy writes the interface token and the single argument into a Parcel
 * and sends it with a null reply. Stub reads them back in the same order and dispatches by code.
 * asInterface returns the in-process object when there is one, or a Proxy otherwise; DefaultImpl
 * ignores both calls.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface WorkManagerImplCallback extends IInterface {
    /**
     * The dotted string produced by replace must match what the sending side writes as its
     * interface token, or enforceInterface rejects the call.
     */
    public static final String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImplCallback".replace('$', '.');

    abstract class Stub extends Binder implements WorkManagerImplCallback {
        /**
         * onFailure is code 2 and onSuccess is code 1, matching the literals in Proxy and the
         * branches in onTransact.
         */
        static final int TRANSACTION_onFailure = 2;
        static final int TRANSACTION_onSuccess = 1;

        static class Proxy implements WorkManagerImplCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // app.ui.WorkManagerImplCallback
            public void onSuccess(byte[] data) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(Stub.DESCRIPTOR);
                    request.writeByteArray(data);
                    // No reply Parcel is passed, so nothing is read back from the remote side.
                    this.mRemote.transact(1, request, null, 1);
                } finally {
                    request.recycle();
                }
            }

            @Override // app.ui.WorkManagerImplCallback
            public void onFailure(String error) throws RemoteException {
                Parcel request = Parcel.obtain();
                try {
                    request.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null error string is written as it is and comes back as null from
                    // readString.
                    request.writeString(error);
                    this.mRemote.transact(2, request, null, 1);
                } finally {
                    request.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Codes 1 through 16777215 must start with the interface token; enforceInterface
            // throws otherwise, before any argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // Interface transaction: reply with the descriptor
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code == 1) {
                onSuccess(data.createByteArray());
                return true;
            } else if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            } else {
                onFailure(data.readString());
                return true;
            }
        }

        public static WorkManagerImplCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object that is not a WorkManagerImplCallback is also wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof WorkManagerImplCallback)) ? new Proxy(iBinder) : (WorkManagerImplCallback) queryLocalInterface;
        }
    }

    public static class DefaultImpl implements WorkManagerImplCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // app.ui.WorkManagerImplCallback
        public void onSuccess(byte[] data) throws RemoteException {
        }

        @Override // app.ui.WorkManagerImplCallback
        public void onFailure(String error) throws RemoteException {
        }
    }

    void onFailure(String error) throws RemoteException;

    void onSuccess(byte[] data) throws RemoteException;
}
