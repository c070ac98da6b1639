package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

/**
 * Handle to a circle whose state lives behind ICircleDelegate. Every getter and setter is one
 * remote call, and a RemoteException surfaces as the unchecked RuntimeRemoteException.
 */
public final class Circle {

    private final ICircleDelegate delegate;

    public Circle(ICircleDelegate delegate) {
        // A null delegate is rejected at construction, so later calls never hit a null delegate.
        this.delegate = Preconditions.checkNotNull(delegate);
    }


    /**
     * Returns the circle's ID.
     */
    public String getId() {
        try {
            return delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the center of the circle.
     */
    public void setCenter(LatLng latLng) {
        try {
            // This check runs before the remote call, so a null center never reaches the delegate.
            // It fails from the check itself, not as RuntimeRemoteException.
            Preconditions.checkNotNull(latLng, "center must not be null.");
            delegate.setCenter(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the circle is clickable.
     */
    public void setClickable(boolean clickable) {
        try {
            delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the center of the circle.
     */
    public LatLng getCenter() {
        try {
            return delegate.getCenter();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the stroke's width of the circle.
     */
    public void setStrokeWidth(float strokeWidth) {
        try {
            delegate.setStrokeWidth(strokeWidth);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the circle's stroke width.
     */
    public float getStrokeWidth() {
        try {
            return delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the object associated with the circle.
     */
    public Object getTag() {
        try {
            // The tag crosses the delegate as an IObjectWrapper, and unwrap reverses the wrap done
            // in setTag.
            return ObjectWrapper.unwrap(delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the zIndex of the circle.
     */
    public float getZIndex() {
        try {
            return delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes the circle from the map.
     */
    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the circle is visible.
     */
    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the stroke pattern of the circle.
     */
    public List<PatternItem> getPattern() {
        try {
            // The delegate returns the pattern in its own form, and PatternItem.read converts it
            // into the list.
            return PatternItem.read(delegate.getStrokePattern());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the circle is clickable.
     */
    public boolean isClickable() {
        try {
            return delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the fill color of the circle.
     */
    public int getFillColor() {
        try {
            return delegate.getFillColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the zIndex of the circle.
     */
    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Two Circle wrappers are equal exactly when equalsRemote says their delegates match. It is
     * final, so subclasses cannot change this.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Circle)) {
            return false;
        }
        Circle p = (Circle) o;
        try {
            return delegate.equalsRemote(p.delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the remote side, the same source equals uses, so both agree.
        try {
            return delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the radius of the circle.
     */
    public double getRadius() {
        try {
            return delegate.getRadius();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the radius of the circle.
     */
    public void setRadius(double radius) {
        try {
            // The radius is passed through with no range check here. Any limits are left to the
            // delegate.
            delegate.setRadius(radius);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the stroke color of the circle.
     */
    public void setStrokeColor(int color) {
        try {
            delegate.setStrokeColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the object associated with the circle.
     */
    public void setTag(Object tag) {
        try {
            // Any object is wrapped so it can cross the delegate interface, and getTag unwraps it.
            delegate.setTag(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the visibility of the circle.
     */
    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the circle's stroke color.
     */
    public int getStrokeColor() {
        try {
            return delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the fill color of the circle.
     */
    public void setFillColor(int color) {
        try {
            delegate.setFillColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the stroke pattern of the circle.
     */
    public void setStrokePattern(List<PatternItem> pattern) {
        try {
            // The list goes to the delegate unconverted, while getPattern converts the delegate's
            // form on the way back.
            delegate.setStrokePattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
