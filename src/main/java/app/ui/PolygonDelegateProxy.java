/*
 * Client-side proxy for a remote polygon. Each PolygonDelegate call becomes a Binder transaction
 * under the polygon interface descriptor. Setters build a request with newRequestParcel and pass
 * it to transactOneway, which waits for the call and surfaces any remote exception. Getters send a
 * request holding only the token to transactAndRead and decode the reply before recycling it.
 * Lists cross the boundary in two forms: typed lists for points and holes, and the generic list
 * form for segments. Each getter must use the reader that matches how its list was written.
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

public final class PolygonDelegateProxy extends RemoteProxy
        implements PolygonDelegate {
    /**
     * The descriptor here must match the polygon interface the remote object enforces. Every
     * request built by newRequestParcel starts with it.
     */
    PolygonDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void setStrokeWidth(float width) throws RemoteException {
        Parcel request = newRequestParcel();
        // The width is sent as a raw float with no range check here. Any validation happens on the
        // remote side.
        request.writeFloat(width);
        transactOneway(13, request);
    }

    @Override
    public final void setStrokeColor(int color) throws RemoteException {
        Parcel request = newRequestParcel();
        // The color is a plain int, so a packed ARGB value passes through unchanged.
        // getStrokeColor, on code 20, reads back the same int.
        request.writeInt(color);
        transactOneway(9, request);
    }

    @Override
    public final void setPoints(List points) throws RemoteException {
        Parcel request = newRequestParcel();
        // writeTypedList writes the element count, then flattens each element. For three points
        // the request holds the int 3 followed by three flattened LatLng values. A null list is
        // written as count -1.
        request.writeTypedList(points);
        transactOneway(3, request);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        // The boolean is decoded before the reply is recycled. Recycling first would leave nothing
        // to read.
        Parcel reply = transactAndRead(18, newRequestParcel());
        boolean visible = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return visible;
    }

    @Override
    public final void setVisible(boolean visible)
            throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(visible ? 1 : 0);
        transactOneway(17, request);
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactAndRead(20, newRequestParcel());
        int color = reply.readInt();
        reply.recycle();
        return color;
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel reply = transactAndRead(10, newRequestParcel());
        int color = reply.readInt();
        reply.recycle();
        return color;
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactAndRead(14, newRequestParcel());
        float width = reply.readFloat();
        reply.recycle();
        return width;
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel reply = transactAndRead(26, newRequestParcel());
        // createTypedArrayList returns null when the reply carries a count of -1. Callers may
        // therefore get null instead of an empty list.
        ArrayList holes = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return holes;
    }

    @Override
    public final int getStrokeLineCap() throws RemoteException {
        Parcel reply = transactAndRead(12, newRequestParcel());
        int lineCap = reply.readInt();
        reply.recycle();
        return lineCap;
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel reply = transactAndRead(24, newRequestParcel());
        int jointType = reply.readInt();
        reply.recycle();
        return jointType;
    }

    @Override
    public final List getSegments() throws RemoteException {
        Parcel reply = transactAndRead(6, newRequestParcel());
        // Segments come back through ParcelHelper3.readArrayList, which pairs with the generic
        // writeList in setSegments. The typed and generic list layouts are not interchangeable.
        ArrayList segments = ParcelHelper3.readArrayList(reply);
        reply.recycle();
        return segments;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel reply = transactAndRead(4, newRequestParcel());
        // Each point is rebuilt with LatLng.CREATOR, the mirror of writeTypedList in setPoints on
        // code 3.
        ArrayList points = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return points;
    }

    @Override
    public final IObjectWrapper getWrappedObject() throws RemoteException {
        Parcel reply = transactAndRead(28, newRequestParcel());
        IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    @Override
    public final void remove() throws RemoteException {
        // remove carries only the interface token. The proxy itself keeps working afterwards, and
        // later results depend on the remote side.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(2, newRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final void setHoles(List holes) throws RemoteException {
        Parcel request = newRequestParcel();
        // Holes use the typed-list layout, the same form setPoints uses, with the count written
        // first.
        request.writeTypedList(holes);
        transactOneway(25, request);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactAndRead(16, newRequestParcel());
        boolean geodesic = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return geodesic;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(8, newRequestParcel());
        float zIndex = reply.readFloat();
        reply.recycle();
        return zIndex;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(zIndex);
        transactOneway(7, request);
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(color);
        transactOneway(23, request);
    }

    @Override
    public final void setWrappedObject(IObjectWrapper wrapped)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // The wrapped object goes out as an interface through ParcelHelper3. getWrappedObject, on
        // code 28, turns the reply's strong binder back into an IObjectWrapper.
        ParcelHelper3.writeInterface(request, wrapped);
        transactOneway(27, request);
    }

    @Override
    public final void setGeodesic(boolean geodesic)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // The boolean is encoded as int 1 or 0. isGeodesic, on code 16, reads it back with
        // ParcelHelper3.readBoolean.
        request.writeInt(geodesic ? 1 : 0);
        transactOneway(15, request);
    }

    @Override
    public final void setStrokeJointType(int jointType) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(jointType);
        transactOneway(11, request);
    }

    @Override
    public final void setSegments(List segments) throws RemoteException {
        Parcel request = newRequestParcel();
        // writeList tags each element with its type, unlike the untagged typed lists used for
        // points and holes. That is why getSegments reads with a generic reader.
        request.writeList(segments);
        transactOneway(5, request);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel request = newRequestParcel();
        // Clickable is written as 1 or 0, and isClickable queries it on code 22.
        request.writeInt(clickable ? 1 : 0);
        transactOneway(21, request);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndRead(22, newRequestParcel());
        boolean clickable = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return clickable;
    }

    @Override
    public final boolean equalsDelegate(PolygonDelegate other) throws RemoteException {
        Parcel request = newRequestParcel();
        // The other polygon delegate is sent as an interface, and the remote side decides whether
        // the two refer to the same polygon. The single boolean in the reply is the result.
        ParcelHelper3.writeInterface(request, other);
        Parcel reply = transactAndRead(19, request);
        boolean equal = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return equal;
    }
}
