/*
 * Declares the binder callback that hands over a ready Street View panorama's delegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreetViewReadyCallback extends IInterface
{

    public abstract void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetviewpanoramadelegate)
        throws RemoteException;
}
