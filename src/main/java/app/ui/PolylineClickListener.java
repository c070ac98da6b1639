/*
 * Callback contract reporting a click on a polyline, passing that polyline's PolylineDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface PolylineClickListener extends IInterface {
    void onPolylineClick(PolylineDelegate polylineDelegate) throws RemoteException;
}
