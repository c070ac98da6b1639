/*
 * Callback contract reporting a changed Street View camera, passing the new
 * StreetViewPanoramaCamera.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface StreetViewCameraChangeListener extends IInterface {
    void onCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera) throws RemoteException;
}
