package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback with two one-way calls: onSuccess carries a byte array and onFailure carries a
 * string.
 */
public interface WorkManagerImplCallback extends IInterface {
    /**
     * Both ends must build the same descriptor, because every call writes it as a token and the
     * receiver checks it.
     */
    public static final String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImplCallback".replace('$', '.');

    abstract class Stub extends Binder implements WorkManagerImplCallback {
        /**
         * These codes must match the literals that Proxy passes to transact.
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
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeByteArray(data);
                    // Flag 1 makes the call one-way, so there is no reply parcel and the caller
                    // does not wait for onSuccess to run.
                    this.mRemote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // app.ui.WorkManagerImplCallback
            public void onFailure(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    this.mRemote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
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
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // The token is checked only for user call codes. The interface query below is answered
            // without it.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // Interface transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i == 1) {
                onSuccess(parcel.createByteArray());
                return true;
            } else if (i != 2) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                onFailure(parcel.readString());
                return true;
            }
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process, and a
         * Proxy otherwise.
         */
        public static WorkManagerImplCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof WorkManagerImplCallback)) ? new Proxy(iBinder) : (WorkManagerImplCallback) queryLocalInterface;
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    public static class DefaultImpl implements WorkManagerImplCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // app.ui.WorkManagerImplCallback
        public void onSuccess(byte[] data) throws RemoteException {
        }

        @Override // app.ui.WorkManagerImplCallback
        public void onFailure(String str) throws RemoteException {
        }
    }

    void onFailure(String str) throws RemoteException;

    void onSuccess(byte[] data) throws RemoteException;
}
