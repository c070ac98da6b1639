/*
 * Binder interface for a map overlay with image, bounds or position, size, bearing, transparency,
 * z-index, visibility, clickability and attached data; every method may throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface MapDelegate extends IInterface {
    void setBearing(float bearing) throws RemoteException;

    /**
     * Images cross the binder as opaque IObjectWrapper values, and getImage returns the same type.
     */
    void setImage(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * Placement is exposed two ways: by LatLngBounds here, or by a LatLng through setPosition.
     */
    void setBounds(LatLngBounds latLngBounds) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setAnchor(float x, float y) throws RemoteException;

    IObjectWrapper getImage() throws RemoteException;

    float getBearing() throws RemoteException;

    float getWidth() throws RemoteException;

    String getId() throws RemoteException;

    int getColor() throws RemoteException;

    float getHeight() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void remove() throws RemoteException;

    float getTransparency() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    /**
     * Identity is compared by the remote side through isSameAs and hashCodeRemote rather than by
     * local equals and hashCode.
     */
    boolean isSameAs(MapDelegate iGroundOverlayDelegate) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    /**
     * User data is passed as an IObjectWrapper, like the image.
     */
    void setUserData(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    boolean isClickable() throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    /**
     * Takes width and height together in one call, while setWidth takes the width alone.
     */
    void setDimensions(float width, float height) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
