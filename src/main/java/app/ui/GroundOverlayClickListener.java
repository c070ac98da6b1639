package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for ground overlay clicks, with the overlay as a delegate.
 */
public interface GroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(GroundOverlayDelegate groundOverlayDelegate) throws RemoteException;
}
