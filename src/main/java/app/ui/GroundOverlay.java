package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Handle to a ground overlay whose state lives behind MapDelegate. Each method makes
 * one remote call and rethrows RemoteException unchecked.
 */
public final class GroundOverlay {

    private final MapDelegate delegate;

    public GroundOverlay(MapDelegate groundOverlayDelegate) {
        // A null delegate is rejected here, so the methods never need their own null checks on it.
        delegate = Preconditions.checkNotNull(groundOverlayDelegate);
    }

    /**
     * Returns the bearing of the ground overlay.
     */
    public float getBearing() {
        try {
            return delegate.getBearing();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the tag of the ground overlay.
     */
    public void setTag(Object tag) {
        try {
            // The tag is wrapped to cross the delegate interface, and getTag reverses this with
            // unwrap.
            delegate.setUserData(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether this ground overlay is clickable.
     */
    public void setClickable(boolean clickable) {
        try {
            delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the bounds of the ground overlay.
     */
    public LatLngBounds getBounds() {
        try {
            // Each call fetches the current bounds from the delegate. Nothing is kept locally.
            return delegate.getBounds();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the transparency of this ground overlay.
     */
    public void setTransparency(float transparency) {
        try {
            // The value goes through with no range check. Limits, if any, belong to the delegate.
            delegate.setTransparency(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the dimensions of this ground overlay.
     */
    public void setDimensions(float width, float height) {
        try {
            // This two-argument form sets both sizes, while the one-argument overload sends only
            // the width.
            delegate.setDimensions(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the bounds of this ground overlay.
     */
    public void setBounds(LatLngBounds latLngBounds) {
        try {
            // The bounds are passed as given, and validation is left to the delegate.
            delegate.setBounds(latLngBounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the visibility of the ground overlay.
     */
    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the ground overlay is visible.
     */
    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the tag of the ground overlay.
     */
    public Object getTag() {
        try {
            return ObjectWrapper.unwrap(delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the width of this ground overlay.
     */
    public float getWidth() {
        try {
            return delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the height of this ground overlay.
     */
    public float getHeight() {
        try {
            return delegate.getHeight();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the zIndex of the ground overlay.
     */
    public float getZIndex() {
        try {
            return delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the ground overlay is clickable.
     */
    public boolean isClickable() {
        try {
            return delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes the ground overlay from the map.
     */
    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the position of the ground overlay.
     */
    public LatLng getPosition() {
        try {
            return delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the bearing of the ground overlay.
     */
    public void setBearing(float bearing) {
        try {
            delegate.setBearing(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroundOverlay)) {
            return false;
        }

        try {
            // Equality is decided remotely by comparing delegates, so the call can throw
            // RuntimeRemoteException.
            return delegate.isSameAs(((GroundOverlay) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the remote side, the same source equals uses.
            return delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the transparency of the ground overlay.
     */
    public float getTransparency() {
        try {
            return delegate.getTransparency();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the zIndex of this ground overlay.
     */
    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the image of the ground overlay.
     */
    public void setImage(ImageDescriptor icon) {
        // A null image is rejected before any remote call is made.
        Preconditions.checkNotNull(icon, "imageDescriptor must not be null");
        try {
            // This wrapper cannot be null, because the ImageDescriptor constructor rejects null.
            // Only the wrapper reaches the delegate, not the descriptor.
            IObjectWrapper wrapper = icon.getWrapper();
            delegate.setImage(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

    }

    /**
     * Sets the position of the ground overlay.
     */
    public void setPosition(LatLng position) {
        try {
            // The position is passed through as given, and any checking is left to the delegate.
            delegate.setPosition(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

    }

    /**
     * Gets the ground overlay's ID.
     */
    public String getId() {
        try {
            return delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the width of this ground overlay.
     */
    public void setDimensions(float width) {
        try {
            // Only the width is sent. The height is whatever the delegate derives from it.
            delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
