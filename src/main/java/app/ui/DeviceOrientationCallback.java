/*
 * Single-method listener for DeviceOrientation changes, with no RemoteException in its signature.
 */
package app.ui;

import com.google.android.gms.location.DeviceOrientation;

public interface DeviceOrientationCallback {
    void onDeviceOrientationChanged(DeviceOrientation deviceOrientation);
}
