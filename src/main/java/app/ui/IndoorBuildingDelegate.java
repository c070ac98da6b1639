/*
 * Binder interface for an indoor building: active and default level indexes, an underground flag
 * and the level list, with equalsRemote and hashCodeRemote letting the remote object decide
 * equality.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IndoorBuildingDelegate extends IInterface {
    int getActiveLevelIndex() throws RemoteException;

    boolean isUnderground() throws RemoteException;

    int getDefaultLevelIndex() throws RemoteException;

    List getLevels() throws RemoteException;

    boolean equalsRemote(IndoorBuildingDelegate iIndoorBuildingDelegate) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
