/*
 * Binder interface with one remote call, isSet, that returns a boolean.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface FlagDelegate extends IInterface
{
    public abstract boolean isSet() throws RemoteException;
}
