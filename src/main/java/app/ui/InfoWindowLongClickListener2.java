/*
 * Callback contract reporting a long click on a marker's info window, passing that marker's
 * MarkerDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

    public interface InfoWindowLongClickListener2 extends IInterface {
        void onInfoWindowLongClick(MarkerDelegate markerDelegate) throws RemoteException;
    }
