package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Groups my-location button clicks with installing a location change listener.
 */
public interface MyLocationCallbacks extends IInterface {
    void onMyLocationButtonClick() throws RemoteException;

    void setLocationSource(LocationChangeListener locationChangeListener) throws RemoteException;
}
