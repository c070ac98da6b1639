package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A location source: activate installs a location change listener, deactivate stops it.
 */
public interface MyLocationCallbacks extends IInterface {
    void deactivate() throws RemoteException;

    void activate(LocationChangeListener locationChangeListener) throws RemoteException;
}
