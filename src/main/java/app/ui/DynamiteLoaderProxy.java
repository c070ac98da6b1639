/*
 * Client proxy for the dynamite loader binder interface, named by the descriptor passed to
 * RemoteProxy. Each method builds its request with newRequestParcel, writes its arguments in a
 * fixed order, and sends them with transactAndRead under its own transaction code. It then reads
 * one int or one strong binder from the reply and recycles the reply. Argument order and codes
 * must match what the remote side reads, or the call decodes the wrong values.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client-side proxy for {@code com.google.android.gms.dynamite.IDynamiteLoader}.
 * <p>
 * This class wraps a binder and provides convenience methods for calling
 * the remote interface.
 */
public final class DynamiteLoaderProxy extends RemoteProxy implements IInterface {

    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends an empty request under code 6; the only reply value is an int.
     */
    public final int getVersion() throws RemoteException {
        Parcel sink = newRequestParcel();
        Parcel source = transactAndRead(6, sink);
        int result = source.readInt();
        source.recycle();
        return result;
    }

    /**
     * Writes wrapper, string, then the flag as an int (true gives 1, false gives 0) under code 5,
     * and returns the int reply.
     */
    public final int remoteVersion(IObjectWrapper wrapper, String str, boolean flag) throws RemoteException {
        Parcel sink = newRequestParcel();
        ParcelHelper2.writeWrapper(sink, wrapper);
        sink.writeString(str);
        sink.writeInt(flag ? 1 : 0);
        Parcel source = transactAndRead(5, sink);
        int result = source.readInt();
        source.recycle();
        return result;
    }

    /**
     * Writes wrapper, name and version under code 2, and turns the binder in the reply into an
     * IObjectWrapper.
     */
    public final IObjectWrapper loadModule(IObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel sink = newRequestParcel();
        ParcelHelper2.writeWrapper(sink, wrapper);
        sink.writeString(name);
        sink.writeInt(version);
        Parcel source = transactAndRead(2, sink);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return result;
    }

    /**
     * Same leading layout as loadModule, but the flag goes as 1 or 0 and a trailing long is added,
     * sent under code 7.
     */
    public final IObjectWrapper loadModuleFlagged(IObjectWrapper wrapper, String name, boolean flag, long cookie) throws RemoteException {
        Parcel sink = newRequestParcel();
        ParcelHelper2.writeWrapper(sink, wrapper);
        sink.writeString(name);
        sink.writeInt(flag ? 1 : 0);
        sink.writeLong(cookie);
        Parcel source = transactAndRead(7, sink);
        IObjectWrapper obj = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return obj;
    }

    /**
     * Same argument layout as remoteVersion, sent under code 3; they differ only in transaction
     * code.
     */
    public final int localVersion(IObjectWrapper wrapper, String str, boolean flag) throws RemoteException {
        Parcel sink = newRequestParcel();
        ParcelHelper2.writeWrapper(sink, wrapper);
        sink.writeString(str);
        sink.writeInt(flag ? 1 : 0);
        Parcel source = transactAndRead(3, sink);
        int result = source.readInt();
        source.recycle();
        return result;
    }

    /**
     * Same layout as loadModule but under code 4, so the remote side handles it as a different
     * method.
     */
    public final IObjectWrapper createModule(IObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel sink = newRequestParcel();
        ParcelHelper2.writeWrapper(sink, wrapper);
        sink.writeString(name);
        sink.writeInt(version);
        Parcel source = transactAndRead(4, sink);
        IObjectWrapper res = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return res;
    }

    /**
     * Adds a second wrapper after the version and sends under code 8.
     */
    public final IObjectWrapper loadModuleWithSource(IObjectWrapper wrapper, String name, int version, IObjectWrapper other) throws RemoteException {
        Parcel sink = newRequestParcel();
        ParcelHelper2.writeWrapper(sink, wrapper);
        sink.writeString(name);
        sink.writeInt(version);
        ParcelHelper2.writeWrapper(sink, other);
        Parcel source = transactAndRead(8, sink);
        IObjectWrapper obj = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        source.recycle();
        return obj;
    }
}
