/*
 * Callback contract reporting a click on a ground overlay, which is passed as a zzv object.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzv;

import android.os.IInterface;
import android.os.RemoteException;

public interface GroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(zzv groundOverlayDelegate) throws RemoteException;
}
