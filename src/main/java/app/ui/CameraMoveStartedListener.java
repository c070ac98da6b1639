/*
 * Callback contract announcing that a camera movement began, with an int code giving the reason.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted(int reason) throws RemoteException;
}
