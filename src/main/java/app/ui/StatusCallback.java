/*
 * Binder interface for receiving a single Status result across processes. asInterface returns the
 * local implementation when the binder lives in this process and otherwise wraps it in a proxy.
 * The stub side unpacks each incoming transaction and calls onResult.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status) throws RemoteException;

    public static abstract class StatusCallbackStub extends BinderStub2 implements StatusCallback {
        public StatusCallbackStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        public static StatusCallback asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            // A binder in the same process hands back its own StatusCallback, so calls go to it
            // directly without parceling.
            if (queryLocalInterface instanceof StatusCallback) {
                return (StatusCallback) queryLocalInterface;
            }
            return new StatusCallbackProxy(iBinder);
        }

        // Transaction code 1 carries a single Status for onResult.
        @Override // app.ui.BinderStub2
        public final boolean onTransactInner(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                Status status = ParcelUtils3.readParcelable(data, Status.CREATOR);
                ParcelUtils3.checkNoExtraData(data);
                onResult(status);
                return true;
            }
            // Any other transaction code returns false to report that it was not handled here.
            return false;
        }
    }
}
