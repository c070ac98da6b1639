/*
 * Declares the binder contract for one map circle, with getters and setters for stroke, fill,
 * z-order, center, radius, visibility, clickability, tag and holes, plus identity queries and
 * removal. Every method declares RemoteException because CircleDelegateStub.asCircleDelegate may
 * return a proxy that forwards each call to another process.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface CircleDelegate extends IInterface {
    float getStrokeWidth() throws RemoteException;
    void setStrokeWidth(float width) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;
    int getStrokeColor() throws RemoteException;

    void setZIndex(float z) throws RemoteException;
    float getZIndex() throws RemoteException;

    LatLng getCenter() throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    /**
     * Holes come back as a raw List, so the compiler does not check element types and callers must
     * cast each element they read.
     */
    List getHoles() throws RemoteException;

    int getFillColor() throws RemoteException;

    /**
     * This is a remote call that can throw RemoteException, unlike Object.hashCode.
     */
    int getHashValue() throws RemoteException;

    String getId() throws RemoteException;

    void remove() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setTag(IObjectWrapper object) throws RemoteException;

    void setRadius(double radius) throws RemoteException;
    double getRadius() throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;
    boolean isClickable() throws RemoteException;

    boolean isSameCircle(@Nullable CircleDelegate other) throws RemoteException;

    /**
     * Takes a raw List, matching getHoles, so any element type compiles.
     */
    void setHoles(@Nullable List holes) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;
}
