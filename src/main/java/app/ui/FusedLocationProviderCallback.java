/*
 * Callback contract the fused location service calls into: one method delivers a location result,
 * the other reports that a flush finished.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzl;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationResult(zzl result) throws RemoteException;

    void onFlushComplete() throws RemoteException;
}
