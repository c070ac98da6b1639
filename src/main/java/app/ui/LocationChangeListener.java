/*
 * Callback contract delivering a new android.location.Location whenever the location changes.
 */
package app.ui;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationChangeListener extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}
