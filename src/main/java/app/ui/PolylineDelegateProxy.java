/*
 * Client-side proxy for a remote polyline. Each PolylineDelegate method maps onto its own Binder
 * transaction code under the polyline interface descriptor. Requests start with newRequestParcel.
 * Setters pass their parcel to transactOneway, which consumes it and rethrows remote exceptions.
 * Getters use transactAndRead and must read the reply fully before recycling it. Caps travel as
 * single parcelables through ParcelHelper3. Points, patterns and style segments travel as typed
 * lists, each read back with the CREATOR of its element type. PolylineDelegateStub.asInterface
 * creates this proxy when the binder belongs to another process.
 */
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

public final class PolylineDelegateProxy extends RemoteProxy
        implements PolylineDelegate {
    /**
     * This descriptor must match the one PolylineDelegateStub.asInterface uses for its local
     * lookup and the one the remote polyline enforces. Changing one without the others breaks
     * either the lookup or the transactions.
     */
    PolylineDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final List getSegments() throws RemoteException {
        Parcel reply = transactAndRead(30, newRequestParcel());
        // Segments are decoded with StyleSpan.CREATOR, which matches the typed list written by
        // setSegments on code 29. A count of -1 in the reply yields null.
        ArrayList segments = reply.createTypedArrayList(StyleSpan.CREATOR);
        reply.recycle();
        return segments;
    }

    @Override
    public final void setWrappedObject(IObjectWrapper wrapped)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // The wrapped object goes through ParcelHelper3.writeInterface. getWrappedObject, on code
        // 28, reads it back from the reply's strong binder.
        ParcelHelper3.writeInterface(request, wrapped);
        transactOneway(27, request);
    }

    @Override
    public final void setPoints(List points) throws RemoteException {
        Parcel request = newRequestParcel();
        // The points are written as a typed list: the count first, then each LatLng flattened.
        // getPoints, on code 4, decodes them with LatLng.CREATOR.
        request.writeTypedList(points);
        transactOneway(3, request);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(12, newRequestParcel());
        boolean visible = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return visible;
    }

    @Override
    public final void setColor(int color) throws RemoteException {
        Parcel request = newRequestParcel();
        // The color is an opaque int passed unchanged. getColor, on code 8, reads it back.
        request.writeInt(color);
        transactOneway(7, request);
    }

    @Override
    public final void setStartCap(Cap cap) throws RemoteException {
        Parcel request = newRequestParcel();
        // The start cap is written through ParcelHelper3.writeParcelable. getStartCap, on code 20,
        // rebuilds it with Cap.CREATOR. The end cap uses codes 21 and 22 in the same way.
        ParcelHelper3.writeParcelable(request, cap);
        transactOneway(19, request);
    }

    @Override
    public final float getWidth() throws RemoteException {
        // The width float is read before the reply is recycled. Every getter in this class follows
        // that order.
        Parcel reply = transactAndRead(6, newRequestParcel());
        float width = reply.readFloat();
        reply.recycle();
        return width;
    }

    @Override
    public final int getColor() throws RemoteException {
        Parcel reply = transactAndRead(8, newRequestParcel());
        int color = reply.readInt();
        reply.recycle();
        return color;
    }

    @Override
    public final int getJointType() throws RemoteException {
        Parcel reply = transactAndRead(24, newRequestParcel());
        int jointType = reply.readInt();
        reply.recycle();
        return jointType;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(2, newRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final IObjectWrapper getWrappedObject() throws RemoteException {
        Parcel reply = transactAndRead(28, newRequestParcel());
        IObjectWrapper wrapped = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapped;
    }

    @Override
    public final int getPatternType() throws RemoteException {
        Parcel reply = transactAndRead(8, newRequestParcel());
        int patternType = reply.readInt();
        reply.recycle();
        return patternType;
    }

    @Override
    public final List getPoints() throws RemoteException {
        Parcel reply = transactAndRead(4, newRequestParcel());
        ArrayList points = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return points;
    }

    @Override
    public final Cap getStartCap() throws RemoteException {
        Parcel reply = transactAndRead(20, newRequestParcel());
        // The cast narrows what ParcelHelper3.readParcelable returns. The creator passed in is
        // Cap.CREATOR, so the cast only holds if the remote side writes a Cap.
        Cap cap = (Cap) ParcelHelper3.readParcelable(reply, Cap.CREATOR);
        reply.recycle();
        return cap;
    }

    @Override
    public final List getPatterns() throws RemoteException {
        Parcel reply = transactAndRead(26, newRequestParcel());
        ArrayList patterns = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return patterns;
    }

    @Override
    public final void remove() throws RemoteException {
        // Only the interface token is sent. The proxy does not track removal, so the remote side
        // governs any later calls.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final Cap getEndCap() throws RemoteException {
        Parcel reply = transactAndRead(22, newRequestParcel());
        Cap cap = (Cap) ParcelHelper3.readParcelable(reply, Cap.CREATOR);
        reply.recycle();
        return cap;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(10, newRequestParcel());
        float zIndex = reply.readFloat();
        reply.recycle();
        return zIndex;
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(width);
        // The width goes out as a raw float with no local validation, and getWidth, on code 6,
        // reads it back.
        transactOneway(5, request);
    }

    @Override
    public final void setEndCap(Cap cap) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelHelper3.writeParcelable(request, cap);
        transactOneway(21, request);
    }

    @Override
    public final void setGeodesic(boolean geodesic)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // The boolean is sent as int 1 or 0, and isGeodesic reads it back on code 14.
        request.writeInt(geodesic ? 1 : 0);
        transactOneway(13, request);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(zIndex);
        transactOneway(9, request);
    }

    @Override
    public final void setJointType(int jointType) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(jointType);
        // The joint type is a plain int passed through unchanged. getJointType, on code 24,
        // returns the remote value.
        transactOneway(23, request);
    }

    @Override
    public final void setPatterns(List patterns) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeTypedList(patterns);
        // Patterns use the typed-list layout and come back through getPatterns on code 26 with
        // PatternItem.CREATOR.
        transactOneway(25, request);
    }

    @Override
    public final void setVisible(boolean visible)
            throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(visible ? 1 : 0);
        transactOneway(11, request);
    }

    @Override
    public final boolean isGeodesic() throws RemoteException {
        Parcel reply = transactAndRead(14, newRequestParcel());
        boolean geodesic = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return geodesic;
    }

    @Override
    public final void setSegments(List segments) throws RemoteException {
        Parcel request = newRequestParcel();
        // Typed list layout, read remotely for code 29.
        request.writeTypedList(segments);
        transactOneway(29, request);
    }

    @Override
    public final void setClickable(boolean clickable)
            throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(clickable ? 1 : 0);
        // Clickable is encoded as 1 or 0, and isClickable asks for it on code 18.
        transactOneway(17, request);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactAndRead(18, newRequestParcel());
        boolean clickable = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return clickable;
    }

    @Override
    public final boolean equalsDelegate(PolylineDelegate other) throws RemoteException {
        Parcel request = newRequestParcel();
        // Only the other delegate follows the token, so the equality decision is made remotely and
        // returned as one boolean.
        ParcelHelper3.writeInterface(request, other);
        Parcel reply = transactAndRead(15, request);
        boolean equal = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return equal;
    }
}
