/*
 * Binder interface that exposes a remote object wrapper and a hash code; either call can throw
 * RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrapperHolder
    extends IInterface
{

    public abstract IObjectWrapper getWrapper()
        throws RemoteException;

    public abstract int getHashCode()
        throws RemoteException;
}
