/*
 * Adapts a LocationChangeListener, whose onLocationChanged may throw RemoteException, to the
 * LocationSource callback, which cannot throw it. The checked RemoteException is rethrown as the
 * unchecked RuntimeRemoteException.
 */
package app.ui;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

final class LocationListenerAdapter implements LocationSource.OnLocationChangedListener {
    final LocationChangeListener listener;

    LocationListenerAdapter(CameraMoveWrapper cameraMoveWrapper, LocationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            listener.onLocationChanged(location);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
