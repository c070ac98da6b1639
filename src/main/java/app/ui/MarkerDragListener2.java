package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for marker drags, with the marker as a delegate.
 */
public interface MarkerDragListener2 extends IInterface {
    void onMarkerDragStart(MarkerDelegate markerDelegate) throws RemoteException;
    void onMarkerDrag(MarkerDelegate markerDelegate) throws RemoteException;
    void onMarkerDragEnd(MarkerDelegate markerDelegate) throws RemoteException;
}
