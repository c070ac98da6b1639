/*
 * Sends circle operations to a remote ICircleDelegate binder. Setters write one value and hand the
 * parcel to transactOneway without reading a reply. Getters send an empty request through
 * transactAndRead, read one value from the reply and recycle it. Each method uses a fixed
 * transaction code, which ties this class to the numbering on the receiving side.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public final class CircleDelegateProxy extends RemoteProxy implements CircleDelegate {
    /**
     * The constructor is package-private and binds the proxy to the circle delegate descriptor.
     */
    CircleDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final void setCenter(LatLng center) throws RemoteException {
        Parcel data = newRequestParcel();
        ParcelHelper3.writeParcelable(data, center);
        // Most properties pair a set code with the get code right after it, such as 3 and 4 for
        // the center and 19 and 20 for visibility.
        transactOneway(3, data);
    }

    @Override
    public final LatLng getCenter() throws RemoteException {
        Parcel reply = transactAndRead(4, newRequestParcel());
        // The LatLng is rebuilt from the reply through its CREATOR.
        LatLng latLng = (LatLng) ParcelHelper3.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final void setRadius(double radius) throws RemoteException {
        Parcel data = newRequestParcel();
        // The radius is sent as a double, and getRadius reads it back with readDouble.
        data.writeDouble(radius);
        transactOneway(5, data);
    }

    @Override
    public final double getRadius() throws RemoteException {
        Parcel reply = transactAndRead(6, newRequestParcel());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final void setStrokeWidth(float width) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeFloat(width);
        transactOneway(7, data);
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactAndRead(8, newRequestParcel());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setStrokeColor(int color) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(color);
        transactOneway(9, data);
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactAndRead(10, newRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(color);
        transactOneway(11, data);
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel reply = transactAndRead(12, newRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeFloat(zIndex);
        transactOneway(13, data);
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(14, newRequestParcel());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = newRequestParcel();
        // Booleans go out as ints, with true as 1 and false as 0. The getters read them back
        // through ParcelHelper3.readBoolean.
        data.writeInt(clickable ? 1 : 0);
        transactOneway(15, data);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndRead(16, newRequestParcel());
        boolean parcelReadBool = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return parcelReadBool;
    }

    @Override
    public final boolean isSameCircle(CircleDelegate other) throws RemoteException {
        Parcel data = newRequestParcel();
        // Only the other circle's binder is sent. The comparison is done by the remote side and
        // comes back as a boolean.
        ParcelHelper3.writeBinder(data, other);
        Parcel reply = transactAndRead(17, data);
        boolean readBoolean = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    @Override
    public final int getHashValue() throws RemoteException {
        // The hash value comes entirely from the reply. Nothing is computed locally.
        Parcel reply = transactAndRead(18, newRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(visible ? 1 : 0);
        transactOneway(19, data);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(20, newRequestParcel());
        boolean parcelReadBool = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return parcelReadBool;
    }

    @Override
    public final void setHoles(List list) throws RemoteException {
        Parcel data = newRequestParcel();
        // writeTypedList needs Parcelable elements. Because the parameter is a raw List, that is
        // not checked at compile time.
        data.writeTypedList(list);
        transactOneway(21, data);
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel reply = transactAndRead(22, newRequestParcel());
        // Elements are rebuilt with PatternItem.CREATOR into a new ArrayList.
        ArrayList arrayListCreateTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return arrayListCreateTypedArrayList;
    }

    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel data = newRequestParcel();
        // The wrapper's binder is sent, and getTag turns the returned binder back into an
        // IObjectWrapper.
        ParcelHelper3.writeBinder(data, tag);
        transactOneway(23, data);
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactAndRead(24, newRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final String getId() throws RemoteException {
        // getId and remove are declared last but use codes 2 and 1.
        Parcel reply = transactAndRead(2, newRequestParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void remove() throws RemoteException {
        // The request carries no payload, and no reply is read.
        transactOneway(1, newRequestParcel());
    }
}
