/*
 * Converts between map coordinates and screen pixels through a ProjectionDelegate, wrapping and
 * unwrapping Point via ObjectWrapper and turning each RemoteException into an unchecked
 * RuntimeRemoteException.
 */
package app.ui;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.common.internal.Preconditions;

public final class Projection {
    private final ProjectionDelegate delegate;

    Projection(ProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    public Point toScreenLocation(LatLng latLng) {
        // A null argument throws NullPointerException here, before any remote call.
        Preconditions.checkNotNull(latLng);
        try {
            // The delegate returns an IObjectWrapper; unwrap gives back the object inside it, and
            // the cast expects a Point.
            return (Point) ObjectWrapper.unwrap(delegate.toScreenLocation(latLng));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLng fromScreenLocation(Point point) {
        Preconditions.checkNotNull(point);
        try {
            // The Point is wrapped before crossing to the delegate, which returns a LatLng
            // directly.
            return delegate.fromScreenLocation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public VisibleRegion getVisibleRegion() {
        try {
            return delegate.getVisibleRegion();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
