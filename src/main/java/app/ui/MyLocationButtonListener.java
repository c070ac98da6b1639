package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for the my-location button; true means the click was handled.
 */
public interface MyLocationButtonListener extends IInterface {
    boolean onMyLocationButtonClick() throws RemoteException;
}
