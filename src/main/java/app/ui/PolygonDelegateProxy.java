package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Client proxy for the polygon delegate. Its codes belong to this interface alone, so the same
 * method name can map to a different code than on the polyline proxy.
 */
public final class PolygonDelegateProxy extends RemoteProxy
        implements PolygonDelegate {
    PolygonDelegateProxy(IBinder paramIBinder) {
        // Must equal the remote descriptor exactly, or the token check rejects the call.
        super(paramIBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void setStrokeWidth(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat);
        transactOneway(13, localParcel);
    }

    @Override
    public final void setStrokeColor(int paramInt) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Colours are sent as a single packed int. No conversion happens here.
        localParcel.writeInt(paramInt);
        transactOneway(9, localParcel);
    }

    @Override
    public final void setPoints(List paramList) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // writeTypedList writes the element count and then each element without type info. A null
        // list is sent as a count of -1.
        localParcel.writeTypedList(paramList);
        transactOneway(3, localParcel);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        // The reply holds one boolean encoded as an int.
        Parcel localParcel1 = transactAndRead(18, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final void setVisible(boolean paramBoolean)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Booleans go across as an int, 1 or 0.
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(17, localParcel);
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel localParcel1 = transactAndRead(20, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel localParcel1 = transactAndRead(10, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel localParcel1 = transactAndRead(14, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel localParcel1 = transactAndRead(26, newRequestParcel());
        ArrayList localArrayList = localParcel1.createTypedArrayList(PatternItem.CREATOR);
        localParcel1.recycle();
        return localArrayList;
    }

    @Override
    public final int getStrokeLineCap() throws RemoteException {
        Parcel localParcel1 = transactAndRead(12, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel localParcel1 = transactAndRead(24, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final List getSegments() throws RemoteException {
        Parcel localParcel1 = transactAndRead(6, newRequestParcel());
        ArrayList localArrayList = ParcelHelper3.readArrayList(localParcel1);
        localParcel1.recycle();
        return localArrayList;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel localParcel1 = transactAndRead(4, newRequestParcel());
        // createTypedArrayList returns null when the remote side wrote a count of -1, so callers
        // must handle a null list.
        ArrayList localArrayList = localParcel1.createTypedArrayList(LatLng.CREATOR);
        localParcel1.recycle();
        return localArrayList;
    }

    @Override
    public final IObjectWrapper getWrappedObject() throws RemoteException {
        Parcel localParcel1 = transactAndRead(28, newRequestParcel());
        IObjectWrapper localIObjectWrapper = IObjectWrapper.Stub.asInterface(localParcel1.readStrongBinder());
        localParcel1.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final void remove() throws RemoteException {
        // Only the interface token is sent.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel localParcel1 = transactAndRead(2, newRequestParcel());
        String str = localParcel1.readString();
        localParcel1.recycle();
        return str;
    }

    @Override
    public final void setHoles(List paramList) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Uses the same typed-list layout as setPoints: a count, then elements with no type info.
        localParcel.writeTypedList(paramList);
        transactOneway(25, localParcel);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel localParcel1 = transactAndRead(22, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel localParcel1 = transactAndRead(8, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final void setZIndex(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat);
        transactOneway(7, localParcel);
    }

    @Override
    public final void setFillColor(int paramInt) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramInt);
        transactOneway(23, localParcel);
    }

    @Override
    public final void setWrappedObject(IObjectWrapper paramIObjectWrapper)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The tag is passed as a binder reference.
        ParcelHelper3.writeInterface(localParcel, paramIObjectWrapper);
        transactOneway(27, localParcel);
    }

    @Override
    public final void setGeodesic(boolean paramBoolean)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(15, localParcel);
    }

    @Override
    public final void setStrokeJointType(int paramInt) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramInt);
        transactOneway(11, localParcel);
    }

    @Override
    public final void setSegments(List paramList) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // writeList stores type info with each element, so this layout differs from
        // writeTypedList. The remote side must read it the same way.
        localParcel.writeList(paramList);
        transactOneway(5, localParcel);
    }

    @Override
    public final void setClickable(boolean paramBoolean) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(21, localParcel);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel localParcel1 = transactAndRead(16, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final boolean equalsDelegate(PolygonDelegate paramPolygonDelegate) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Equality is decided remotely. The other delegate travels as its binder.
        ParcelHelper3.writeInterface(localParcel, paramPolygonDelegate);
        Parcel localParcel2 = transactAndRead(19, localParcel);
        // The reply holds only the boolean result.
        boolean bool = ParcelHelper3.readBoolean(localParcel2);
        localParcel2.recycle();
        return bool;
    }
}
