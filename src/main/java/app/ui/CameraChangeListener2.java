/*
 * Callback contract a Binder peer uses to report the map camera's new CameraPosition after the
 * camera changes.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeListener2 extends IInterface {
    void onCameraChange(CameraPosition cameraPosition) throws RemoteException;
}
