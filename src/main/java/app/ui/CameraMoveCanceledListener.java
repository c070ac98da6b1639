/*
 * Callback contract with one call, which takes no arguments, announcing that a camera movement was
 * canceled.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled() throws RemoteException;
}
