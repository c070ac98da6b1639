/*
 * Callback contract reporting changed map capabilities, passed as a FlagDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface MapCapabilitiesChangedListener extends IInterface {
    void onCapabilitiesChanged(FlagDelegate mapCapabilitiesDelegate) throws RemoteException;
}
