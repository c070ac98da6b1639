/*
 * Decodes incoming geofencer transactions and hands them to the abstract callbacks. Each handled
 * code reads the status int first, then its payload, and then calls finishRead before dispatching.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GeofencerCallbacksStub extends BaseStub implements GeofencerCallbacks {
    public GeofencerCallbacksStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Declared once outside the switch because every case reads it first.
        int statusCode;
        // Code 1 maps to add results, code 2 to removal by request ids and code 3 to removal by
        // PendingIntent. This mapping does not follow the order of methods in the interface.
        switch (code) {
            case 1:
                statusCode = in.readInt();
                String[] geofenceIds = in.createStringArray();
                SafeParcelHelper.finishRead(in);
                onAddGeofencesResult(statusCode, geofenceIds);
                break;
            case 2:
                statusCode = in.readInt();
                String[] requestIds = in.createStringArray();
                SafeParcelHelper.finishRead(in);
                onRemoveGeofencesByRequestIdsResult(statusCode, requestIds);
                break;
            case 3:
                statusCode = in.readInt();
                PendingIntent pendingIntent = (PendingIntent) SafeParcelHelper.readParcelable(in, PendingIntent.CREATOR);
                SafeParcelHelper.finishRead(in);
                onRemoveGeofencesByIntentResult(statusCode, pendingIntent);
                // Handled cases break to the shared return true below, and only the default
                // returns false.
                break;
            default:
                return false;
        }
        return true;
    }
}
