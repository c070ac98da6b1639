package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import android.location.Location;

/**
 * Callback for clicks on the my-location dot.
 */
public interface MyLocationClickListener extends IInterface {
    void onMyLocationClick(Location location) throws RemoteException;
}
