/*
 * Converts between map coordinates and screen positions across Binder. Screen points travel
 * wrapped in IObjectWrapper in both directions, while LatLng values are passed directly.
 * getVisibleRegion reports the area the map currently shows.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public interface ProjectionDelegate extends IInterface {
    LatLng fromScreenLocation(IObjectWrapper pointWrapper) throws RemoteException;

    VisibleRegion getVisibleRegion() throws RemoteException;

    IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException;

    /**
     * Unlike toScreenLocation, this takes the zoom level as an explicit float argument.
     */
    IObjectWrapper toScreenLocationAtZoom(LatLng latLng, float zoom) throws RemoteException;
}
