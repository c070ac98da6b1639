/*
 * Binder interface with a single callback that carries a LocationSettingsResult.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface SettingsCallbacks extends IInterface {
    void onResult(LocationSettingsResult locationSettingsResult) throws RemoteException;
}
