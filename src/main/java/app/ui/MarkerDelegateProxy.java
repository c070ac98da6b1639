/*
 * Client-side Binder proxy that forwards each marker operation to a remote marker object as a
 * numbered transaction. Every call starts with newRequestParcel, which writes the marker interface
 * descriptor, then appends its arguments and passes the parcel to RemoteProxy. Setters and actions
 * go through transactOneway, which consumes the request. Getters go through transactAndRead, read
 * their result from the returned reply and then recycle it. Booleans travel as int 1 or 0, and
 * positions and wrappers go through ParcelHelper3. The proxy keeps no state beyond the binder and
 * descriptor held by RemoteProxy, so every getter makes a fresh round trip.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends RemoteProxy
        implements MarkerDelegate {
    /**
     * newRequestParcel writes this descriptor into every request, so it must match the descriptor
     * the remote marker checks. The constructor is package-private, so only code in app.ui can
     * create instances.
     */
    MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final String getTitle() throws RemoteException {
        // The reply belongs to this method. The string is read before the parcel is recycled,
        // because reading a recycled parcel would see released data. Every getter below follows
        // the same order.
        Parcel reply = transactAndRead(6, newRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setViewWrapper(IObjectWrapper view) throws RemoteException {
        Parcel request = newRequestParcel();
        // The wrapper goes through ParcelHelper3.writeInterface. getViewWrapper, on code 34, turns
        // the returned strong binder back into an IObjectWrapper.
        ParcelHelper3.writeInterface(request, view);
        // transactOneway still blocks until the remote call finishes and rethrows any exception
        // the remote side reports. Only the reply content is discarded.
        transactOneway(33, request);
    }

    @Override
    public final void setFlat(boolean flat) throws RemoteException {
        Parcel request = newRequestParcel();
        // The boolean is sent as int 1 or 0. The matching getter, isFlat on code 21, decodes its
        // reply with ParcelHelper3.readBoolean.
        request.writeInt(flat ? 1 : 0);
        transactOneway(20, request);
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel reply = transactAndRead(13, newRequestParcel());
        boolean result = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setRotation(float rotation) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(rotation);
        transactOneway(22, request);
    }

    @Override
    public final void setSnippet(String snippet) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeString(snippet);
        transactOneway(7, request);
    }

    @Override
    public final float getRotation() throws RemoteException {
        Parcel reply = transactAndRead(23, newRequestParcel());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactAndRead(28, newRequestParcel());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final int getHashCode() throws RemoteException {
        Parcel reply = transactAndRead(17, newRequestParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper getViewWrapper()
            throws RemoteException {
        Parcel reply = transactAndRead(34, newRequestParcel());
        // IObjectWrapper.Stub.asInterface wraps the strong binder read from the reply. It can
        // return a local object when the wrapper lives in this process.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final float getAlpha() throws RemoteException {
        Parcel reply = transactAndRead(26, newRequestParcel());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactAndRead(15, newRequestParcel());
        boolean result = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactAndRead(4, newRequestParcel());
        // The position in the reply is rebuilt with LatLng.CREATOR. setPosition, on code 3, sends
        // a position the other way through ParcelHelper3.writeParcelable.
        LatLng result = (LatLng) ParcelHelper3.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel reply = transactAndRead(8, newRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactAndRead(2, newRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        // Only the interface token is sent. Nothing in this proxy marks itself removed, so later
        // calls still transact and the remote side decides how to answer them.
        transactOneway(1, newRequestParcel());
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transactOneway(12, newRequestParcel());
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactAndRead(30, newRequestParcel());
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void setAlpha(float alpha) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(alpha);
        transactOneway(25, request);
    }

    @Override
    public final void setInfoWindowAnchor(float anchorU, float anchorV)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // Parcel fields are positional. anchorU is written before anchorV and the remote side
        // reads the two floats in that order, so swapping these lines would swap the anchor axes.
        // setAnchor, on code 19, uses the same layout.
        request.writeFloat(anchorU);
        request.writeFloat(anchorV);
        transactOneway(24, request);
    }

    @Override
    public final void setTag(IObjectWrapper tag)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // The tag is sent as an interface through ParcelHelper3. getTag, on code 30, returns it as
        // an IObjectWrapper built from the reply's strong binder.
        ParcelHelper3.writeInterface(request, tag);
        transactOneway(29, request);
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelHelper3.writeParcelable(request, position);
        transactOneway(3, request);
    }

    @Override
    public final void setDraggable(boolean draggable) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(draggable ? 1 : 0);
        transactOneway(9, request);
    }

    @Override
    public final boolean isDraggable() throws RemoteException {
        Parcel reply = transactAndRead(10, newRequestParcel());
        boolean result = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transactOneway(11, newRequestParcel());
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(zIndex);
        transactOneway(27, request);
    }

    @Override
    public final void setIcon(IObjectWrapper icon)
            throws RemoteException {
        Parcel request = newRequestParcel();
        // The icon travels as an IObjectWrapper interface, not as bitmap data. What it wraps is
        // decided by the caller and the remote side.
        ParcelHelper3.writeInterface(request, icon);
        transactOneway(18, request);
    }

    @Override
    public final void setVisible(boolean visible)
            throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeInt(visible ? 1 : 0);
        transactOneway(14, request);
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV)
            throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeFloat(anchorU);
        request.writeFloat(anchorV);
        transactOneway(19, request);
    }

    @Override
    public final void setTitle(String title) throws RemoteException {
        Parcel request = newRequestParcel();
        request.writeString(title);
        transactOneway(5, request);
    }

    @Override
    public final boolean isFlat() throws RemoteException {
        Parcel reply = transactAndRead(21, newRequestParcel());
        boolean result = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSameMarker(MarkerDelegate other) throws RemoteException {
        Parcel request = newRequestParcel();
        // The other delegate is the only payload after the token. The comparison happens on the
        // remote side, and the answer comes back as one boolean read with
        // ParcelHelper3.readBoolean.
        ParcelHelper3.writeInterface(request, other);
        Parcel reply = transactAndRead(16, request);
        boolean result = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
