/*
 * Controls a Street View panorama over Binder. It moves or animates the camera, sets the shown
 * place by panorama id or by LatLng with an optional radius and source, and switches gestures,
 * compass, street names and user navigation. It converts between orientations and screen points
 * wrapped in IObjectWrapper, and installs the camera, click, location and orientation listeners
 * defined alongside it.
 */
package app.ui;

import androidx.annotation.Nullable;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The target camera travels as a parcelable value, together with a long duration for the
     * animation.
     */
    void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) throws RemoteException;

    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isPanningEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isZoomEnabled() throws RemoteException;

    /**
     * This converts in both directions with pointToOrientation: screen points are passed wrapped
     * in IObjectWrapper and orientations as StreetViewPanoramaOrientation values.
     */
    IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    StreetViewPanoramaOrientation pointToOrientation(IObjectWrapper pointWrapper) throws RemoteException;

    void setCameraChangeListener(@Nullable StreetViewCameraChangeListener streetViewCameraChangeListener) throws RemoteException;

    void setClickListener(@Nullable StreetViewClickListener streetViewClickListener) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setLocationChangeListener(@Nullable StreetViewLocationChangeListener streetViewLocationChangeListener) throws RemoteException;

    void setOrientationChangeListener(@Nullable StreetViewOrientationListener streetViewOrientationListener) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * The panorama can be chosen either by id here or by position through the setPosition
     * overloads below.
     */
    void setPanoramaId(String panoramaId) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setPosition(LatLng latLng, int radius) throws RemoteException;

    void setPosition(LatLng latLng, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setPosition(LatLng latLng, int radius, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
}
