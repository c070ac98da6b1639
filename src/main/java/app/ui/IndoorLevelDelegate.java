/*
 * Binder interface for one indoor level: name and short name, level index, activation, and
 * equality checked by the remote side.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface IndoorLevelDelegate extends IInterface {
    String getName() throws RemoteException;

    boolean isEqualTo(IndoorLevelDelegate iIndoorLevelDelegate) throws RemoteException;

    void activate() throws RemoteException;

    String getShortName() throws RemoteException;

    int getLevelIndex() throws RemoteException;
}
