/*
 * Gives callers a polygon API with no checked exceptions: public methods forward to the held
 * PolygonDelegate and turn any RemoteException from it into the unchecked RuntimeRemoteException.
 * The only state is the final delegate reference, so getters read the delegate fresh each time and
 * setters write straight through. Outline points, holes, stroke pattern and an integer type code
 * pass to the delegate as given; the tag is wrapped in an IObjectWrapper, and the stroke pattern
 * is read back from the delegate's wrapped form. Equality and hashing are decided by the delegate.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a {@link PolygonDelegate}, forwarding every call to it and rethrowing any
 * {@link RemoteException} as a {@link RuntimeRemoteException}.
 */
public final class PolygonWrapper {

    /**
     * Private and final and set only by the constructor, so, unlike the marker wrapper's field, no
     * subclass can reach it; the class itself is also final.
     */
    private final PolygonDelegate delegate;

    public PolygonWrapper(PolygonDelegate delegate) {
        // A null delegate fails here with NullPointerException instead of on the first forwarded
        // call.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public int getFillColor() {
        try {
            return delegate.getFillColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFillColor(int color) {
        try {
            delegate.setFillColor(color);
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

    public void setStrokeWidth(float width) {
        try {
            delegate.setStrokeWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeColor(int color) {
        try {
            delegate.setStrokeColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setHoles(List<? extends List<LatLng>> holes) {
        try {
            // The nested list of hole outlines is handed over as given; this wrapper neither
            // copies nor validates it, and an empty list is passed like any other.
            delegate.setHoles(holes);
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

    public Object getTag() {
        try {
            // The delegate returns the tag in the IObjectWrapper form that setTag sends, and
            // unwrap turns it back into a plain Object.
            return ObjectWrapper.unwrap(delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public List<PatternItem> getStrokePattern() {
        try {
            // The delegate returns the pattern in a wrapped form, and PatternItem.read converts it
            // into the PatternItem list callers receive; setStrokePattern, by contrast, passes its
            // list straight to the delegate.
            return PatternItem.read(delegate.getStrokePatternWrapped());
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

    public float getStrokeWidth() {
        try {
            return delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getStrokeColor() {
        try {
            return delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isClickable() {
        try {
            return delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isGeodesic() {
        try {
            return delegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public List<LatLng> getPoints(){
        try {
            // The list is returned as the delegate gives it, with no copy made here.
            return delegate.getPoints();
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

    public void setClickable(boolean clickable) {
        try {
            delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns {@code true} if the other object is a PolygonWrapper whose delegate the own delegate reports as equal.
     */

    @Override
    public boolean equals(
            Object other) {
        // A null or non-PolygonWrapper argument gives false with no remote call; only a matching
        // type reaches the delegate's own equals, which can raise RemoteException.
        if (!(other instanceof PolygonWrapper)) {
            return false;
        }
        try {
            return delegate.equals(((PolygonWrapper) other).delegate);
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

    public int getTypeCode(){

        try {
            // The integer passes through unchanged in both directions; this wrapper gives it no
            // meaning and checks no range.
            return delegate.getTypeCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    public void setTypeCode(int typeCode) {
        try {
            delegate.setTypeCode(typeCode);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPoints(List<LatLng> points) {
        try {
            // The null check sits inside the try, but its NullPointerException is not a
            // RemoteException, so it escapes unwrapped and the delegate is never called.
            Preconditions.checkNotNull(points, "points must not be null.");
            delegate.setPoints(points);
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

    public List<List<LatLng>> getHoles() {
        try {
            // The nested list is returned as the delegate gives it, with no copy made here.
            return delegate.getHoles();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokePattern(List<PatternItem> pattern) {
        try {
            // The list goes to the delegate unchanged; reading it back goes through
            // getStrokePattern's conversion instead.
            delegate.setStrokePattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setGeodesic(boolean geodesic) {
        try {
            delegate.setGeodesic(geodesic);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
