package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for marker clicks, with the marker as a delegate; true means the click was handled.
 */
public interface MarkerClickListener2 extends IInterface {
    boolean onMarkerClick(MarkerDelegate markerDelegate) throws RemoteException;
}
