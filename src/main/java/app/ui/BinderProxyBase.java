package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for client-side proxies to remote AIDL interfaces.
 * Provides basic handling of {@link Parcel}, {@link IBinder}, and
 * exception-safe remote method invocation.
 */
public class BinderProxyBase implements IInterface {

    /** The remote binder object. */
    private final IBinder remote;

    /** The AIDL interface descriptor used for interface identification. */
    private final String descriptor;

    /**
     * Creates a new proxy instance for a remote binder.
     *
     * @param binder the remote {@link IBinder} handle
     * @param interfaceDescriptor the fully qualified AIDL interface descriptor
     */
    protected BinderProxyBase(IBinder binder, String interfaceDescriptor) {
        this.remote = binder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Creates a new {@link Parcel} and writes the interface token
     * required by Android IPC.
     *
     * @return a prepared {@link Parcel} ready for data write
     */
    protected final Parcel newRequestParcel() {
        // The interface token must be written before any argument, because the receiver checks it
        // first.
        Parcel container = Parcel.obtain();
        container.writeInterfaceToken(this.descriptor);
        return container;
    }

    /**
     * Invokes a remote method by transaction code, waits for response,
     * and checks for service-side exceptions.
     *
     * @param code the transaction code
     * @param input the prepared request {@link Parcel}
     * @throws RemoteException if a remote call fails or the service throws
     */
    protected final void transactAndCheck(int code, Parcel input) throws RemoteException {
        // Both parcels are recycled even when transact throws, so the caller must not touch input
        // afterwards.
        Parcel output = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous, so it blocks until the reply arrives.
            this.remote.transact(code, input, output, 0);
            // Rethrows any exception the service wrote into the reply.
            output.readException();
        } finally {
            input.recycle();
            output.recycle();
        }
    }
}
