package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Callback for panorama orientation changes, carrying the new orientation.
 */
public interface StreetViewOrientationListener extends IInterface {
    void onOrientationChanged(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;
}
