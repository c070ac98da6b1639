/*
 * Exposes map UI toggles by forwarding them to a UiSettingsDelegate: compass, my-location button,
 * indoor level picker, toolbar, zoom controls and each gesture kind. Most setters and getters map
 * one to one onto delegate calls. The exceptions are isAllGesturesEnabled, which combines four
 * delegate queries, and the my-location gesture pair, which goes to the
 * scroll-during-rotate-or-zoom delegate calls. The class holds no state besides the delegate, so
 * every getter reads the current value from the delegate.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Wraps a {@link UiSettingsDelegate}, rethrowing {@link RemoteException} as {@link RuntimeRemoteException}.
 */
public final class UiSettingsWrapper {

    /**
     * Set once by the package-private constructor and never checked for null, so a null delegate
     * shows up as a NullPointerException on the first method call, which the RemoteException catch
     * does not handle.
     */
    private final UiSettingsDelegate delegate;

    public void setCompassEnabled(boolean enabled) {
        try {
            this.delegate.setCompassEnabled(enabled);
        } catch (RemoteException remoteException) {
            // Every method ends in this same catch, so no checked exception leaves the class.
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isCompassEnabled() {
        try {
            return this.delegate.isCompassEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Setters pass the flag straight through and nothing is cached, so a later getter asks the
     * delegate again.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        try {
            this.delegate.setMyLocationButtonEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isMyLocationButtonEnabled() {
        try {
            return this.delegate.isMyLocationButtonEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setIndoorLevelPickerEnabled(boolean enable) {
        try {
            this.delegate.setIndoorLevelPickerEnabled(enable);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isIndoorLevelPickerEnabled() {
        try {
            return this.delegate.isIndoorLevelPickerEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setMapToolbarEnabled(boolean enabled) {
        try {
            this.delegate.setMapToolbarEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isMapToolbarEnabled() {
        try {
            return this.delegate.isMapToolbarEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setZoomControlsEnabled(boolean enabled) {
        try {
            this.delegate.setZoomControlsEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isZoomControlsEnabled() {
        try {
            // Queries the delegate's zoom controls flag.
            return this.delegate.isZoomControlsEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        try {
            // In this class, scroll gestures are read back only as part of isAllGesturesEnabled.
            this.delegate.setScrollGesturesEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setRotateGesturesEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isRotateGesturesEnabled() {
        try {
            return this.delegate.isRotateGesturesEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setTiltGesturesEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isTiltGesturesEnabled() {
        try {
            return this.delegate.isTiltGesturesEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setAllGesturesEnabled(boolean enabled) {
        try {
            // Sets all gestures in a single delegate call, while isAllGesturesEnabled reads the
            // four gesture flags one at a time.
            this.delegate.setAllGesturesEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * The delegate has no flag for all gestures, so this is true only when the scroll, zoom, tilt
     * and rotate gestures are all enabled.
     */
    public boolean isAllGesturesEnabled() {
        try {
            // Because && short-circuits, the remote calls stop at the first disabled gesture. With
            // scroll off, one call is made and the result is false; with all four gestures on,
            // four calls are made and the result is true.
            return this.delegate.isScrollGesturesEnabled() && this.delegate.isZoomGesturesEnabled()
                    && this.delegate.isTiltGesturesEnabled() && this.delegate.isRotateGesturesEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        try {
            this.delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isZoomGesturesEnabled() {
        try {
            return this.delegate.isZoomGesturesEnabled();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setMyLocationGesturesEnabled(boolean enabled) {
        try {
            // Forwards to setScrollGesturesEnabledDuringRotateOrZoom, and the getter below reads
            // the same delegate flag, so the two stay paired.
            this.delegate.setScrollGesturesEnabledDuringRotateOrZoom(enabled);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public boolean isMyLocationGesturesEnabled() {
        try {
            return this.delegate.isScrollGesturesEnabledDuringRotateOrZoom();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    /**
     * Package-private, so only code in app.ui can create a wrapper; the delegate is stored exactly
     * as given.
     */
    UiSettingsWrapper(UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
