/*
 * Marker wrapper that can hold an Android View as the marker's content. The view is passed to the
 * inherited marker delegate wrapped in ObjectWrapper and read back by unwrapping. A
 * RemoteException from the delegate is rethrown as the unchecked RuntimeRemoteException.
 */
package app.ui;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class ViewMarkerWrapper extends MarkerWrapper {
    public ViewMarkerWrapper(MarkerDelegate markerDelegate) {
        super(markerDelegate);
    }

    public void setView(View view) {
        // A view that is already attached to a parent is rejected before any remote call is made.
        // A null view passes this check and is wrapped as it is.
        if (view != null && view.getParent() != null) {
            throw new IllegalArgumentException("View already has a parent, can not be used as Marker");
        }
        try {
            this.delegate.setViewWrapper(ObjectWrapper.wrap(view));
        } catch (RemoteException e) {
            // Rethrowing as RuntimeRemoteException lets setView declare no checked exception.
            throw new RuntimeRemoteException(e);
        }
    }

    public View getView() {
        try {
            // The unwrapped object is cast to View, so a wrapper that holds a different type fails
            // with a ClassCastException at this cast.
            return (View) ObjectWrapper.unwrap(this.delegate.getViewWrapper());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
