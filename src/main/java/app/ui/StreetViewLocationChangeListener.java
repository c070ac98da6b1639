/*
 * Callback contract reporting a changed Street View panorama location, passing the new
 * StreetViewPanoramaLocation.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface StreetViewLocationChangeListener extends IInterface {
    void onLocationChanged(StreetViewPanoramaLocation streetViewPanoramaLocation) throws RemoteException;
}
