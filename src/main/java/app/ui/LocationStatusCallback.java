/*
 * Callback contract that reports a status together with a Location in a single call.
 */
package app.ui;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {
    void onLocationStatusResult(Status status, Location location) throws RemoteException;
}
