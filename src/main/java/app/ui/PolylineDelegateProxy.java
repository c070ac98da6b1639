package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Client proxy for the polyline delegate. For example, setVisible uses code 11 here but 17 on the
 * polygon proxy, so codes cannot be copied between proxies.
 */
public final class PolylineDelegateProxy extends RemoteProxy
        implements PolylineDelegate {
    PolylineDelegateProxy(IBinder paramIBinder) {
        // Must equal the remote descriptor exactly, or every call is rejected.
        super(paramIBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final List getSegments() throws RemoteException {
        Parcel localParcel1 = transactAndRead(30, newRequestParcel());
        // Spans are rebuilt with StyleSpan.CREATOR. A count of -1 in the reply yields null.
        ArrayList localArrayList = localParcel1.createTypedArrayList(StyleSpan.CREATOR);
        localParcel1.recycle();
        return localArrayList;
    }

    @Override
    public final void setWrappedObject(IObjectWrapper paramIObjectWrapper)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        ParcelHelper3.writeInterface(localParcel, paramIObjectWrapper);
        transactOneway(27, localParcel);
    }

    @Override
    public final void setPoints(List paramList) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Typed list layout: a count, then each element without type info. A null list becomes a
        // count of -1.
        localParcel.writeTypedList(paramList);
        transactOneway(3, localParcel);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel localParcel1 = transactAndRead(18, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final void setColor(int paramInt) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The colour is one packed int, passed through unchanged.
        localParcel.writeInt(paramInt);
        transactOneway(23, localParcel);
    }

    @Override
    public final void setStartCap(Cap paramCap) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The cap goes through ParcelHelper3, and getStartCap reads it back with Cap.CREATOR.
        ParcelHelper3.writeParcelable(localParcel, paramCap);
        transactOneway(21, localParcel);
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel localParcel1 = transactAndRead(10, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final int getColor() throws RemoteException {
        Parcel localParcel1 = transactAndRead(16, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final int getJointType() throws RemoteException {
        Parcel localParcel1 = transactAndRead(24, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final String getId() throws RemoteException {
        // The reply holds one string, which is read before recycling.
        Parcel localParcel1 = transactAndRead(2, newRequestParcel());
        String str = localParcel1.readString();
        localParcel1.recycle();
        return str;
    }

    @Override
    public final IObjectWrapper getWrappedObject() throws RemoteException {
        Parcel localParcel1 = transactAndRead(28, newRequestParcel());
        IObjectWrapper localIObjectWrapper = IObjectWrapper.Stub.asInterface(localParcel1.readStrongBinder());
        localParcel1.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final int getPatternType() throws RemoteException {
        Parcel localParcel1 = transactAndRead(8, newRequestParcel());
        int i = localParcel1.readInt();
        localParcel1.recycle();
        return i;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel localParcel1 = transactAndRead(4, newRequestParcel());
        // Returns null if the remote side wrote a count of -1.
        ArrayList localArrayList = localParcel1.createTypedArrayList(LatLng.CREATOR);
        localParcel1.recycle();
        return localArrayList;
    }

    @Override
    public final Cap getStartCap() throws RemoteException {
        Parcel localParcel1 = transactAndRead(22, newRequestParcel());
        // The cast narrows the value read through ParcelHelper3 to Cap.
        Cap localCap = (Cap) ParcelHelper3.readParcelable(localParcel1, Cap.CREATOR);
        localParcel1.recycle();
        return localCap;
    }

    @Override
    public final List getPatterns() throws RemoteException {
        Parcel localParcel1 = transactAndRead(26, newRequestParcel());
        ArrayList localArrayList = localParcel1.createTypedArrayList(PatternItem.CREATOR);
        localParcel1.recycle();
        return localArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        // Only the interface token is sent.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final Cap getEndCap() throws RemoteException {
        Parcel localParcel1 = transactAndRead(20, newRequestParcel());
        Cap localCap = (Cap) ParcelHelper3.readParcelable(localParcel1, Cap.CREATOR);
        localParcel1.recycle();
        return localCap;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel localParcel1 = transactAndRead(6, newRequestParcel());
        float f = localParcel1.readFloat();
        localParcel1.recycle();
        return f;
    }

    @Override
    public final void setWidth(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat);
        transactOneway(5, localParcel);
    }

    @Override
    public final void setEndCap(Cap paramCap) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Same layout as setStartCap under a different code.
        ParcelHelper3.writeParcelable(localParcel, paramCap);
        transactOneway(19, localParcel);
    }

    @Override
    public final void setGeodesic(boolean paramBoolean)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Booleans go across as an int, 1 or 0.
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(13, localParcel);
    }

    @Override
    public final void setZIndex(float paramFloat) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeFloat(paramFloat);
        transactOneway(9, localParcel);
    }

    @Override
    public final void setJointType(int paramInt) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // The joint type is sent as a plain int. Valid values are not checked here.
        localParcel.writeInt(paramInt);
        transactOneway(7, localParcel);
    }

    @Override
    public final void setPatterns(List paramList) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Uses writeTypedList, unlike the polygon setPattern, which uses writeList. The two
        // layouts are not interchangeable.
        localParcel.writeTypedList(paramList);
        transactOneway(29, localParcel);
    }

    @Override
    public final void setVisible(boolean paramBoolean)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(11, localParcel);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel localParcel1 = transactAndRead(14, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final void setSegments(List paramList) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Typed list layout, read remotely for code 25.
        localParcel.writeTypedList(paramList);
        transactOneway(25, localParcel);
    }

    @Override
    public final void setClickable(boolean paramBoolean)
            throws RemoteException {
        Parcel localParcel = newRequestParcel();
        localParcel.writeInt(paramBoolean ? 1 : 0);
        transactOneway(17, localParcel);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel localParcel1 = transactAndRead(12, newRequestParcel());
        boolean bool = ParcelHelper3.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final boolean equalsDelegate(PolylineDelegate paramPolylineDelegate) throws RemoteException {
        Parcel localParcel = newRequestParcel();
        // Equality is decided remotely. The other delegate is sent as its binder.
        ParcelHelper3.writeInterface(localParcel, paramPolylineDelegate);
        Parcel localParcel2 = transactAndRead(15, localParcel);
        // The reply holds only the boolean result.
        boolean bool = ParcelHelper3.readBoolean(localParcel2);
        localParcel2.recycle();
        return bool;
    }
}
