/*
 * Callback contract with two indoor notices: a building was focused, which takes no arguments, and
 * a building was activated, which passes its IndoorBuildingDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface IndoorStateChangeListener2 extends IInterface {
    void onIndoorBuildingActivated(IndoorBuildingDelegate indoorBuildingDelegate) throws RemoteException;

    void onIndoorBuildingFocused() throws RemoteException;
}
