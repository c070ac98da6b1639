package app.ui;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback contract for geofence operations, where each method gets an integer status code
 * together with either string ids or a PendingIntent.
 */
public interface GeofencerCallbacks extends IInterface {
    void onRemoveGeofencesByIntentResult(int statusCode, PendingIntent intent) throws RemoteException;

    void onAddGeofencesResult(int statusCode, String[] ids) throws RemoteException;

    void onRemoveGeofencesByRequestIdsResult(int statusCode, String[] ids) throws RemoteException;
}
