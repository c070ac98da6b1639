/*
 * Binder-side orientation listener; unlike DeviceOrientationCallback, its one method may throw
 * RemoteException across processes.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.DeviceOrientation;

public interface DeviceOrientationListener extends IInterface {
    void onDeviceOrientationChanged(DeviceOrientation deviceOrientation) throws RemoteException;
}
