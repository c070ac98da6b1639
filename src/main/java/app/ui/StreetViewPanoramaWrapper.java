/*
 * Wraps a StreetViewPanoramaDelegate in a plain Java API for a Street View panorama. It covers
 * gesture, compass and navigation toggles, position, conversion between screen points and
 * orientations, and camera animation. Every call forwards to the single delegate held since
 * construction and turns a checked RemoteException into the unchecked RuntimeRemoteException. Each
 * listener setter wraps the caller's listener in an adapter that also receives this wrapper, and
 * clears the registration when given null. Position can be set by LatLng alone, with a radius,
 * with a StreetViewSource, with both, or by panorama id.
 */
package app.ui;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.common.internal.Preconditions;

public class StreetViewPanoramaWrapper {
    /**
     * This is non-null for the wrapper's whole life because the constructor enforces it, and no
     * method here caches results from it.
     */
    private final StreetViewPanoramaDelegate delegate;

    public StreetViewPanoramaWrapper(StreetViewPanoramaDelegate streetViewPanoramaDelegate) {
        // A null delegate fails here, with the message delegate, instead of later on the first
        // call.
        this.delegate = Preconditions.checkNotNull(streetViewPanoramaDelegate, "delegate");
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setPanningGesturesEnabled(enabled);
        } catch (RemoteException e) {
            // The same catch-and-rethrow pattern ends every method in this class, so none of them
            // declare a checked exception.
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isPanningGesturesEnabled() {
        try {
            // Reads the delegate's isPanningEnabled, a query whose name differs from the
            // setPanningGesturesEnabled setter above.
            return this.delegate.isPanningEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public StreetViewPanoramaLocation getStreetViewPanoramaLocation() {
        try {
            return this.delegate.getStreetViewPanoramaLocation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isZoomGesturesEnabled() {
        try {
            return this.delegate.isZoomEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPanoramaOrientationChangeListener(OnPanoramaOrientationChangeListener onPanoramaOrientationChangeListener) {
        try {
            if (onPanoramaOrientationChangeListener == null) {
                // Passing null clears the delegate's registration, and the early return avoids
                // building an adapter around a null listener.
                this.delegate.setClickListener(null);
                return;
            }
            // The orientation listener is registered through the delegate's setClickListener; the
            // adapter receives this wrapper as well as the listener.
            this.delegate.setClickListener(new OrientationListenerAdapter(this, onPanoramaOrientationChangeListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isUserNavigationEnabled() {
        try {
            // Reports the delegate's isStreetNamesEnabled, while setUserNavigationEnabled writes
            // through the delegate's setUserNavigationEnabled, so the getter and the setter use
            // different delegate calls.
            return this.delegate.isStreetNamesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public Point orientationToPoint(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        try {
            IObjectWrapper orientationToPoint = this.delegate.orientationToPoint(streetViewPanoramaOrientation);
            // The delegate answers with a wrapped object. A null wrapper becomes a null Point;
            // otherwise the object is unwrapped and cast, and the cast throws ClassCastException
            // if it holds anything other than a Point.
            return orientationToPoint == null ? null : (Point) ObjectWrapper.unwrap(orientationToPoint);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public StreetViewPanoramaOrientation pointToOrientation(Point point) {
        try {
            // The Point is wrapped before it goes to the delegate, which is the reverse of what
            // orientationToPoint does with the result.
            return this.delegate.pointToOrientation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public StreetViewPanoramaCamera getPanoramaCamera() {
        try {
            return this.delegate.getPanoramaCamera();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(LatLng latLng) {
        try {
            this.delegate.setPosition(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The camera is checked for null before the remote call, so a null argument throws without
     * reaching the delegate. duration is passed through unchanged.
     */
    public void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long duration) {
        Preconditions.checkNotNull(streetViewPanoramaCamera);
        try {
            this.delegate.animateTo(streetViewPanoramaCamera, duration);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPanoramaLocationChangeListener(OnPanoramaLocationChangeListener onPanoramaLocationChangeListener) {
        try {
            if (onPanoramaLocationChangeListener == null) {
                this.delegate.setLocationChangeListener(null);
                return;
            }
            // Follows the same pattern, where null clears the registration; the location adapter
            // also receives this wrapper.
            this.delegate.setLocationChangeListener(new LocationChangeAdapter(this, onPanoramaLocationChangeListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setUserNavigationEnabled(boolean enabled) {
        try {
            this.delegate.setUserNavigationEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPanoramaClickListener(OnPanoramaClickListener onPanoramaClickListener) {
        try {
            if (onPanoramaClickListener == null) {
                // The click listener goes through the delegate's setOrientationChangeListener,
                // which is the mirror of the orientation listener being registered through
                // setClickListener.
                this.delegate.setOrientationChangeListener(null);
                return;
            }
            this.delegate.setOrientationChangeListener(new OrientationCallbackAdapter(this, onPanoramaClickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnPanoramaCameraChangeListener(OnPanoramaCameraChangeListener onPanoramaCameraChangeListener) {
        try {
            if (onPanoramaCameraChangeListener == null) {
                this.delegate.setCameraChangeListener(null);
                return;
            }
            // Camera changes reach the caller through CameraChangeAdapter; null clears the
            // registration, as it does for the other listeners.
            this.delegate.setCameraChangeListener(new CameraChangeAdapter(this, onPanoramaCameraChangeListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setCompassEnabled(boolean enabled) {
        try {
            this.delegate.setCompassEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isCompassEnabled() {
        try {
            return this.delegate.isCompassEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * This overload maps to setPositionWithRadius. radius is not range-checked here.
     */
    public void setPosition(LatLng latLng, int radius) {
        try {
            this.delegate.setPosition(latLng, radius);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Both source overloads go to setPositionWithSource, and the overload is chosen by whether radius
     * is present.
     */
    public void setPosition(LatLng latLng, int radius, StreetViewSource streetViewSource) {
        try {
            this.delegate.setPosition(latLng, radius, streetViewSource);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(LatLng latLng, StreetViewSource streetViewSource) {
        try {
            // Sets a source without a radius; the three-argument overload above takes both.
            this.delegate.setPosition(latLng, streetViewSource);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * panoramaId goes to the delegate as given, with no null or empty check here.
     */
    public void setPanoId(String panoramaId) {
        try {
            this.delegate.setPanoramaId(panoramaId);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * These are the callback interfaces that callers implement; each one reaches the delegate only
     * through its matching adapter.
     */
    public interface OnPanoramaCameraChangeListener {
        void onCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera);
    }

    public interface OnPanoramaLocationChangeListener {
        void onLocationChange(StreetViewPanoramaLocation streetViewPanoramaLocation);
    }

    public interface OnPanoramaOrientationChangeListener {
        void onOrientationChange(StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }

    /**
     * The click callback receives an orientation rather than a screen point.
     */
    public interface OnPanoramaClickListener {
        void onPanoramaClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation);
    }
}
