package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base Binder stub for a remote interface identified by its descriptor.
 * <p>
 * Typically instantiated via a descriptor string. Derived subclasses
 * are expected to override {@link #dispatchTransaction} to handle
 * actual binder transactions.
 */
public class DynamiteLoaderStub extends Binder implements IInterface {

    /**
     * Creates a stub bound to the provided interface descriptor.
     *
     * @param descriptor the AIDL interface descriptor
     */
    protected DynamiteLoaderStub(String descriptor) {
        // Attaching lets queryLocalInterface return this object to callers in the same process.
        this.attachInterface(this, descriptor);
    }

    private static ParcelMarker marker;

    /**
     * Handles incoming binder transactions.
     * <p>
     * Delegates to {@link #dispatchTransaction} after enforcing the interface
     * token, unless the code is attributed to platform-internal reserved range.
     */
    @Override
    public boolean onTransact(int code, Parcel src, Parcel dst, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system codes and go to
        // Binder's built-in handling first. If that handling declines one, it reaches
        // dispatchTransaction without a token check.
        if (code > 16777215) {
            if (super.onTransact(code, src, dst, flags)) return true;
        } else {
            // Throws SecurityException when the caller's interface token does not match.
            src.enforceInterface(getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, src, dst, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Placeholder for transaction dispatch logic.
     * <p>
     * This method reflects the generated AIDL stub's expectation that subclasses
     * override it to handle specific method implementations.
     *
     * @return {@code false} by default, to signal unhandled transaction
     */
    protected boolean dispatchTransaction(int code, Parcel src, Parcel dst, int flags) throws RemoteException {
        return false;
    }
}
