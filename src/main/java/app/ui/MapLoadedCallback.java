/*
 * Callback contract with one call, which takes no arguments, announcing that the map has loaded.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapLoadedCallback extends IInterface {
    void onMapLoaded() throws RemoteException;
}
