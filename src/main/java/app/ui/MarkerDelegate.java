/*
 * Declares the binder contract for one map marker, covering position, rotation, alpha, anchors,
 * z-order, flatness, draggability, visibility, title, snippet, a custom view, an icon and a tag.
 * Most of these have getters as well as setters, and the contract adds info window control,
 * identity queries and removal. Every method declares RemoteException because
 * MarkerDelegateStub.asMarkerDelegate may return a proxy that forwards calls to another process.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    String getId() throws RemoteException;

    /**
     * setIcon has no matching getter in this interface.
     */
    void setIcon(IObjectWrapper icon) throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;
    boolean isDraggable() throws RemoteException;

    void setRotation(float rotation) throws RemoteException;
    /**
     * Null is accepted for the title; snippet and view below accept null too.
     */
    void setTitle(@Nullable String title) throws RemoteException;

    float getRotation() throws RemoteException;
    float getAlpha() throws RemoteException;

    /**
     * This is a remote call that can throw RemoteException, unlike Object.hashCode.
     */
    int getHashCode() throws RemoteException;

    /**
     * The view travels wrapped in an IObjectWrapper, in both directions.
     */
    IObjectWrapper getViewWrapper() throws RemoteException;

    float getZIndex() throws RemoteException;

    void setZIndex(float z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    String getSnippet() throws RemoteException;

    String getTitle() throws RemoteException;

    /**
     * Showing and hiding are separate calls, and isInfoWindowShown reads the current state.
     */
    void showInfoWindow() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;
    /**
     * Takes two floats with no getter. setInfoWindowAnchor below takes the same kind of pair for
     * the info window.
     */
    void setAnchor(float anchorU, float anchorV) throws RemoteException;
    void setTag(IObjectWrapper object) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;
    void setVisible(boolean visible) throws RemoteException;
    boolean isFlat() throws RemoteException;

    void remove() throws RemoteException;

    void setViewWrapper(@Nullable IObjectWrapper view) throws RemoteException;
    void setFlat(boolean flat) throws RemoteException;
    void setInfoWindowAnchor(float anchorU, float anchorV) throws RemoteException;
    void setSnippet(@Nullable String snippet) throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    /**
     * Unlike isSameCircle, the argument here is not annotated as nullable.
     */
    boolean isSameMarker(MarkerDelegate other) throws RemoteException;
}
