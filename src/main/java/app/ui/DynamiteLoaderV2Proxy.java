/*
 * Client proxy for the V2 loader interface. Both methods write the same four arguments in the same
 * order: wrapper, name, version, second wrapper. They send them through transactAndRead and wrap
 * the returned strong binder as an IObjectWrapper, then recycle the reply. The two methods differ
 * only in transaction code, 2 versus 3.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for the extended dynamite loader interface ({@code IDynamiteLoaderV2}).
 * <p>
 * Provides remote loading of dynamic modules using binder transactions.
 * This specific proxy exposes {@code createModuleV2} and {@code loadModuleV2}.
 * </p>
 */
public final class DynamiteLoaderV2Proxy extends RemoteProxy implements IInterface {

    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Sent under code 2; the reply holds one strong binder, read before the reply is recycled.
     */
    public final IObjectWrapper createModuleV2(IObjectWrapper wrapper, String name, int version, IObjectWrapper other) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelHelper2.writeWrapper(request, wrapper);
        request.writeString(name);
        request.writeInt(version);
        ParcelHelper2.writeWrapper(request, other);
        Parcel reply = transactAndRead(2, request);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Identical request layout to createModuleV2, sent under code 3 instead.
     */
    public final IObjectWrapper loadModuleV2(IObjectWrapper wrapper, String name, int version, IObjectWrapper other) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelHelper2.writeWrapper(request, wrapper);
        request.writeString(name);
        request.writeInt(version);
        ParcelHelper2.writeWrapper(request, other);
        Parcel reply = transactAndRead(3, request);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
