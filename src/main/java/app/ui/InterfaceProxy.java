/*
 * Base for client-side proxies. It holds the remote binder and its descriptor, builds request
 * parcels headed by the descriptor token, and sends them synchronously.
 */
package app.ui;

public class InterfaceProxy implements android.os.IInterface {
    private final android.os.IBinder remote;
    private final String descriptor;

    public InterfaceProxy(android.os.IBinder binder, String descriptor) {
        remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }

    public final android.os.Parcel newParcelWithToken() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // This token is what enforceInterface checks on the receiving side.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transactAndCheck(int code, android.os.Parcel request) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, and readException rethrows any exception the
            // service wrote. Both parcels are recycled in every case, so the request must not be
            // reused afterwards.
            remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
