/*
 * Callback contract with one call, which takes no arguments, announcing that the map camera has
 * gone idle.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraIdleListener extends IInterface {
    void onCameraIdle() throws RemoteException;
}
