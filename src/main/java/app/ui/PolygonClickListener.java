package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback for polygon clicks. The polygon arrives as a remote delegate.
 */
public interface PolygonClickListener extends IInterface {
    void onPolygonClick(PolygonDelegate polygonDelegate) throws RemoteException;
}
