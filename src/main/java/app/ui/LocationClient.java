package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Client of the Play services location service (service id 23); the location, geofencing and
 * settings calls run on it. Written from its callers: each method sends one request to the
 * service and completes the task source from the service's callback.
 */
public final class LocationClient extends BaseClient<GoogleLocationManagerService> {

    public LocationClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 23, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof GoogleLocationManagerService) {
            return queryLocalInterface;
        }
        return new GoogleLocationManagerServiceProxy(binder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    final void addGeofences(GeofencingRequest request, PendingIntent pendingIntent, TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().addGeofencesWithListener(request, pendingIntent, new StatusResultCallback(new TaskCompletionCallback(taskCompletionSource)));
    }

    final void removeGeofences(zzem request, TaskCompletionSource taskCompletionSource) throws RemoteException {
        // Transaction 98 (named requestLocationUpdates in the proxy) is the service's
        // remove-geofences call with a status callback.
        getService().requestLocationUpdates(request, new StatusResultCallback(new TaskCompletionCallback(taskCompletionSource)));
    }

    final void getLastLocation(LastLocationRequest request, final TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().requestLastLocationWithCallback(request, new LocationStatusCallbackStub() {
            @Override
            public void onLocationStatusResult(Status status, Location location) {
                TaskUtils.setResult(status, location, taskCompletionSource);
            }
        });
    }

    final void removeLocationUpdates(PendingIntent pendingIntent) throws RemoteException {
        getService().removeLocationUpdatesByIntent(pendingIntent);
    }
}
