/*
 * Callback contract with one call, which takes no arguments, announcing that the camera is moving.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveListener2 extends IInterface {
    void onCameraMove() throws RemoteException;
}
