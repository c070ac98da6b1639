/*
 * Turns bitmap-descriptor requests into Binder transactions on the wrapped binder. Each method
 * writes its argument into a request parcel from newRequestParcel, sends it under its own
 * transaction code through transactAndRead, and turns the strong binder in the reply into an
 * IObjectWrapper. The reply parcel is recycled only after that binder has been read.
 * BitmapDescriptorFactoryStub.asInterface creates instances when the binder has no local delegate.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.PinConfig;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    /**
     * Package-private, so code outside app.ui gets a proxy through
     * BitmapDescriptorFactoryStub.asInterface; the descriptor string is given to RemoteProxy along
     * with the binder.
     */
    BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromResource(int resourceId) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(resourceId);
        // Codes 1 to 8 select the remote method and must match the numbering on the receiving
        // side. They do not follow the interface's declaration order, where defaultMarker comes
        // first but uses codes 4 and 5.
        Parcel reply = transactAndRead(1, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder has to be read before the reply is recycled, because a recycled parcel may be
        // reused and its contents are no longer valid.
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromAsset(String assetName) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeString(assetName);
        Parcel reply = transactAndRead(2, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromPath(String path) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeString(path);
        Parcel reply = transactAndRead(3, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper defaultMarker() throws RemoteException {
        // No argument is written, but the request parcel is still created and sent.
        Parcel reply = transactAndRead(4, newRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper defaultMarker(float hue) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeFloat(hue);
        Parcel reply = transactAndRead(5, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = newRequestParcel();
        // Bitmap and PinConfig are Parcelable objects, so they go through
        // ParcelHelper3.writeParcelable instead of a primitive write.
        ParcelHelper3.writeParcelable(data, bitmap);
        Parcel reply = transactAndRead(6, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromFile(String fileName) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeString(fileName);
        Parcel reply = transactAndRead(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final IObjectWrapper fromPinConfig(PinConfig pinConfig) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper3.writeParcelable(data, pinConfig);
        Parcel reply = transactAndRead(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
