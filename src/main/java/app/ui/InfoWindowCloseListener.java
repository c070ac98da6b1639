/*
 * Callback contract reporting that a marker's info window closed, passing that marker's
 * MarkerDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface InfoWindowCloseListener extends IInterface {
    void onInfoWindowClose(MarkerDelegate markerDelegate) throws RemoteException;
}
