package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/**
 * Each method sends one fixed transaction code. Its arguments are written in an order that must
 * match what the remote side reads for that code.
 */
public final class MarkerDelegateProxy extends RemoteProxy
        implements MarkerDelegate {
    MarkerDelegateProxy(IBinder paramIBinder) {
        // Must equal the remote stub's descriptor exactly, or the interface token check rejects
        // every call.
        super(paramIBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final String getTitle() throws RemoteException {
        // The reply holds a single string. The parcel is recycled only after the value has been
        // read from it.
        Parcel localParcel1 = transactAndRead(6, newRequestParcel());
        String str = localParcel1.readString();
        localParcel1.recycle();
        return str;
    }

    @Override
    public final void setViewWrapper(IObjectWrapper paramIObjectWrapper) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The wrapper goes across as a binder reference, not as a copy of the wrapped object.
        ParcelHelper3.writeInterface(localParcel, paramIObjectWrapper);
        transactOneway(33, localParcel);
    }

    @Override
    public final void setFlat(boolean paramBoolean) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Booleans go across as an int, 1 for true and 0 for false.
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(20, localParcel);
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel localParcel1 = transactAndRead(13, newRequestParcel());
        // The reply holds one boolean encoded as an int.
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final void setRotation(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Alpha is passed through unchecked. Any range limits are applied on the remote side.
        localParcel.writeFloat(paramFloat);
        transactOneway(22, localParcel);
    }

    @Override
    public final void setSnippet(String paramString) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeString(paramString);
        transactOneway(7, localParcel);
    }

    @Override
    public final float getRotation() throws RemoteException {
        Parcel localParcel1 = transactAndRead(23, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel localParcel1 = transactAndRead(28, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final int getHashCode() throws RemoteException {
        Parcel localParcel1 = transactAndRead(17, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final IObjectWrapper getViewWrapper()
            throws RemoteException {
        Parcel localParcel1 = transactAndRead(34, newRequestParcel());
        // If the reply carries a null binder, Stub.asInterface returns null, so callers must
        // handle a null result.
        IObjectWrapper localIObjectWrapper = IObjectWrapper.Stub.asInterface(localParcel1.readStrongBinder());
        localParcel1.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final float getAlpha() throws RemoteException {
        Parcel localParcel1 = transactAndRead(26, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel localParcel1 = transactAndRead(15, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel localParcel1 = transactAndRead(4, newRequestParcel());
        // The position is rebuilt from the reply with LatLng.CREATOR. The returned object is a new
        // instance, not shared with the remote side.
        LatLng localLatLng = (LatLng) ParcelHelper3.readParcelable(localParcel1, LatLng.CREATOR);
        localParcel1.recycle();
        return localLatLng;
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel localParcel1 = transactAndRead(8, newRequestParcel());
        String str = localParcel1.readString();
        localParcel1.recycle();
        return str;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel localParcel1 = transactAndRead(2, newRequestParcel());
        String str = localParcel1.readString();
        localParcel1.recycle();
        return str;
    }

    @Override
    public final void remove() throws RemoteException {
        // No arguments are sent, only the interface token.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transactOneway(12, newRequestParcel());
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel localParcel1 = transactAndRead(30, newRequestParcel());
        // As with the info window contents, this returns null when the reply carries a null
        // binder.
        IObjectWrapper localIObjectWrapper = IObjectWrapper.Stub.asInterface(localParcel1.readStrongBinder());
        localParcel1.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final void setAlpha(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat);
        transactOneway(25, localParcel);
    }

    @Override
    public final void setInfoWindowAnchor(float paramFloat1, float paramFloat2)
            throws RemoteException {
        // The two floats are read back in this order, so swapping these writes swaps the anchor's
        // components.
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat1);
        localParcel.writeFloat(paramFloat2);
        transactOneway(24, localParcel);
    }

    @Override
    public final void setTag(IObjectWrapper paramIObjectWrapper)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Passes the adapter as a binder reference.
        ParcelHelper3.writeInterface(localParcel, paramIObjectWrapper);
        transactOneway(29, localParcel);
    }

    @Override
    public final void setPosition(LatLng paramLatLng) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The position is written through ParcelHelper3 and read remotely for code 3.
        ParcelHelper3.writeParcelable(localParcel, paramLatLng);
        transactOneway(3, localParcel);
    }

    @Override
    public final void setDraggable(boolean paramBoolean) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(9, localParcel);
    }

    @Override
    public final boolean isDraggable() throws RemoteException {
        Parcel localParcel1 = transactAndRead(10, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transactOneway(11, newRequestParcel());
    }

    @Override
    public final void setZIndex(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat);
        transactOneway(27, localParcel);
    }

    @Override
    public final void setIcon(IObjectWrapper paramIObjectWrapper)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The tag travels as a binder. The remote side keeps a reference, not a copy.
        ParcelHelper3.writeInterface(localParcel, paramIObjectWrapper);
        transactOneway(18, localParcel);
    }

    @Override
    public final void setVisible(boolean paramBoolean)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(14, localParcel);
    }

    @Override
    public final void setAnchor(float paramFloat1, float paramFloat2)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Same two-float layout as setAnchor, sent under a different code.
        localParcel.writeFloat(paramFloat1);
        localParcel.writeFloat(paramFloat2);
        transactOneway(19, localParcel);
    }

    @Override
    public final void setTitle(String paramString) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeString(paramString);
        transactOneway(5, localParcel);
    }

    @Override
    public final boolean isFlat() throws RemoteException {
        Parcel localParcel1 = transactAndRead(21, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final boolean isSameMarker(MarkerDelegate paramMarkerDelegate) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Equality is decided by the remote side. The other delegate is sent as its binder, so two
        // proxies for the same remote object can compare equal.
        ParcelHelper3.writeInterface(localParcel, paramMarkerDelegate);
        Parcel localParcel2 = transactAndRead(16, localParcel);
        // The reply holds only the boolean result.
        boolean bool = ParcelHelper3.readBoolean(localParcel2);
        localParcel2.recycle();
        return bool;
    }
}
