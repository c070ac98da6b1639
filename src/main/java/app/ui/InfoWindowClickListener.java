/*
 * Callback contract reporting a click on a marker's info window, passing that marker's
 * MarkerDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(MarkerDelegate markerDelegate) throws RemoteException;
}
