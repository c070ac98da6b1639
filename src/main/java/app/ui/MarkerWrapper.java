/*
 * Gives callers a marker API with no checked exceptions: public methods forward to the held
 * MarkerDelegate and turn any RemoteException from it into the unchecked RuntimeRemoteException,
 * so callers need no try blocks. Apart from the final delegate reference the class keeps no state,
 * so every getter reads the delegate anew and every setter writes straight through to it. Tags
 * cross to the delegate wrapped in an IObjectWrapper, and icons cross as the wrapper taken from an
 * ImageDescriptor. Among the setters only setPosition refuses a null argument, and identity and
 * hashing are answered by the delegate rather than by the wrapper.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a {@link MarkerDelegate}, forwarding every call to it and rethrowing any
 * {@link RemoteException} as a {@link RuntimeRemoteException}.
 */
public class MarkerWrapper {

    /**
     * Set once in the constructor and never null afterwards; it is protected, so a subclass can
     * call the delegate directly, but it must then handle RemoteException itself.
     */
    protected final MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate delegate) {
        // checkNotNull throws NullPointerException on a null delegate, so no wrapper exists
        // without one and the later methods need no null check.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            // RuntimeRemoteException is unchecked, so callers of this and every other forwarding
            // method can let a failed remote call propagate without declaring it; the original
            // RemoteException is wrapped inside it.
            throw new RuntimeRemoteException(e);
        }
    }

    public float getAlpha() {
        try {
            return delegate.getAlpha();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLng getPosition() {
        try {
            return delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }


    public void setAlpha(float alpha) {
        try {
            delegate.setAlpha(alpha);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void showInfoWindow() {
        try {
            delegate.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public Object getTag() {
        try {
            // The delegate returns the tag as an IObjectWrapper, the same form setTag sends, and
            // unwrap turns it back into a plain Object for the caller.
            return ObjectWrapper.unwrap(delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getZIndex() {
        try {
            return delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isInfoWindowShown() {
        try {
            return delegate.isInfoWindowShown();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getId() {
        try {
            return delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getTitle() {
        try {
            return delegate.getTitle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isDraggable() {
        try {
            return delegate.isDraggable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isFlat() {
        try {
            return delegate.isFlat();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void hideInfoWindow() {
        try {
            delegate.hideInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getSnippet() {
        try {
            return delegate.getSnippet();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTag(Object tag) {
        try {
            // Wrapping lets an arbitrary Java object travel to the delegate as an IObjectWrapper;
            // getTag reverses this with ObjectWrapper.unwrap.
            delegate.setTag(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }



    @Override
    public boolean equals(Object other) {
        // A null or non-MarkerWrapper argument returns false at once without contacting the
        // delegate; otherwise sameness is decided by isSameMarker between the two delegates, not
        // by reference equality of the wrappers.
        if (!(other instanceof MarkerWrapper)) {
            return false;
        }
        try {
            return delegate.isSameMarker(((MarkerWrapper) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the delegate rather than from this wrapper's identity, so, like
            // equals, it is decided on the delegate side.
            return delegate.getHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getRotation() {
        try {
            return delegate.getRotation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setRotation(float rotation) {
        try {
            delegate.setRotation(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setAnchor(float anchorU, float anchorV) {
        try {
            // Both anchor coordinates are passed on unchanged in one call; no range check happens
            // here.
            delegate.setAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTitle(String title) {
        try {
            delegate.setTitle(title);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setDraggable(boolean draggable) {
        try {
            delegate.setDraggable(draggable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setInfoWindowAnchor(float anchorU, float anchorV) {
        try {
            // Same shape as setAnchor: the two values go to the delegate as given.
            delegate.setInfoWindowAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(LatLng latlng) {
        // A null position is refused before the delegate is reached, so the
        // IllegalArgumentException is raised locally and no remote call is made.
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            delegate.setPosition(latlng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setSnippet(String snippet) {
        try {
            delegate.setSnippet(snippet);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setIcon(ImageDescriptor icon) {
        try {
            // A null icon is forwarded to the delegate as null, since there is no descriptor to
            // call getWrapper on.
            if (icon == null) {
                delegate.setIcon(null);
            } else {
                // getWrapper supplies the IObjectWrapper form of the descriptor, which is the form
                // the delegate's setIcon takes.
                IObjectWrapper unwrappedIcon = icon.getWrapper();
                delegate.setIcon(unwrappedIcon);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFlat(boolean flat) {
        try {
            delegate.setFlat(flat);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
