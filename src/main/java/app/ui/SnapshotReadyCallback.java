/*
 * Declares the two binder callbacks through which a finished snapshot is delivered, either as a
 * Bitmap or wrapped in an IObjectWrapper.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SnapshotReadyCallback extends IInterface
{

    public abstract void onSnapshotReady(Bitmap bitmap)
        throws RemoteException;

    public abstract void onSnapshotReadyWrapped(IObjectWrapper iobjectwrapper)
        throws RemoteException;
}
