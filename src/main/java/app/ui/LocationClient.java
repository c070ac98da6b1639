package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzad;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

/**
 * Client of the Play services location service (service id 23); the location, geofencing and
 * settings calls run on it. Written from its callers: each method sends one request to the
 * service and completes the task source from the service's callback.
 */
public final class LocationClient extends BaseClient<GoogleLocationManagerService> {
    // The listener and callback binders registered with the service, by the key of their holder,
    // so that a removal sends the binder its registration sent.
    private final SimpleArrayMap<ApiCall.ApiCallResultCallback, LocationForwarder> listenerTransports = new SimpleArrayMap<>();
    private final SimpleArrayMap<ApiCall.ApiCallResultCallback, LocationCallbackForwarder> callbackTransports = new SimpleArrayMap<>();
    private final SimpleArrayMap<ApiCall.ApiCallResultCallback, DeviceOrientationForwarder> orientationTransports = new SimpleArrayMap<>();

    public LocationClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks3 connectionCallbacks3, ConnectionFailureCallback connectionFailureCallback) {
        super(context, looper, 23, clientSettings, connectionCallbacks3, connectionFailureCallback);
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (local instanceof GoogleLocationManagerService) {
            return local;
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

    private static StatusCallback statusCallback(TaskCompletionSource taskCompletionSource) {
        return new StatusResultCallback(new TaskCompletionCallback(taskCompletionSource));
    }

    // Location updates for a LocationListener: the listener binder goes out in the library's
    // update request parcel (transaction 88).
    final void requestUpdates(MapController owner, LocationRequest request, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ApiCall.ApiCallResultCallback key = owner.getHolder().getListenerKey();
        LocationForwarder transport = new LocationForwarder(owner);
        LocationForwarder previous;
        synchronized (listenerTransports) {
            previous = listenerTransports.put(key, transport);
        }
        if (previous != null) {
            previous.refresh();
            getService().removeLocationUpdatesInternal(zzee.zza(null, previous, "ILocationListener@" + System.identityHashCode(previous)), statusCallback(new TaskCompletionSource()));
        }
        getService().requestLocationUpdatesInternal(zzee.zza(transport, transport, key.toIdString()), request, statusCallback(taskCompletionSource));
    }

    // Location updates for a LocationCallback, as requestUpdates does for a listener.
    final void requestListenerUpdates(MapController owner, LocationRequest request, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ApiCall.ApiCallResultCallback key = owner.getHolder().getListenerKey();
        LocationCallbackForwarder transport = new LocationCallbackForwarder(owner);
        LocationCallbackForwarder previous;
        synchronized (callbackTransports) {
            previous = callbackTransports.put(key, transport);
        }
        if (previous != null) {
            previous.refresh();
            getService().removeLocationUpdatesInternal(zzee.zzb(null, previous, "ILocationCallback@" + System.identityHashCode(previous)), statusCallback(new TaskCompletionSource()));
        }
        getService().requestLocationUpdatesInternal(zzee.zzb(transport, transport, key.toIdString()), request, statusCallback(taskCompletionSource));
    }

    final void requestIntentUpdates(PendingIntent pendingIntent, LocationRequest request, TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().requestLocationUpdatesInternal(zzee.zzc(pendingIntent), request, statusCallback(taskCompletionSource));
    }

    // An unknown key completes the task with false; otherwise the binder's holder is released and,
    // when asked, the service drops the binder (transaction 89).
    final void removeListenerUpdates(ApiCall.ApiCallResultCallback key, boolean unregister, TaskCompletionSource taskCompletionSource) throws RemoteException {
        LocationForwarder transport;
        synchronized (listenerTransports) {
            transport = listenerTransports.remove(key);
        }
        if (transport == null) {
            taskCompletionSource.setResult(Boolean.FALSE);
            return;
        }
        transport.refresh();
        if (!unregister) {
            taskCompletionSource.setResult(Boolean.TRUE);
            return;
        }
        getService().removeLocationUpdatesInternal(zzee.zza(null, transport, "ILocationListener@" + System.identityHashCode(transport)), statusCallback(taskCompletionSource));
    }

    final void removeCallbackUpdates(ApiCall.ApiCallResultCallback key, boolean unregister, TaskCompletionSource taskCompletionSource) throws RemoteException {
        LocationCallbackForwarder transport;
        synchronized (callbackTransports) {
            transport = callbackTransports.remove(key);
        }
        if (transport == null) {
            taskCompletionSource.setResult(Boolean.FALSE);
            return;
        }
        transport.refresh();
        if (!unregister) {
            taskCompletionSource.setResult(Boolean.TRUE);
            return;
        }
        getService().removeLocationUpdatesInternal(zzee.zzb(null, transport, "ILocationCallback@" + System.identityHashCode(transport)), statusCallback(taskCompletionSource));
    }

    final void removeIntentUpdates(PendingIntent pendingIntent, TaskCompletionSource taskCompletionSource, Object result) throws RemoteException {
        getService().removeLocationUpdatesInternal(zzee.zzc(pendingIntent), statusCallback(taskCompletionSource));
    }

    final void flushLocations(final TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().setFusedLocationCallback(resultCallback(null, taskCompletionSource));
    }

    // Transaction 84 (named setWaitForAccurateLocation in the proxy) is the service's mock-mode
    // call with a status callback.
    final void enableMockMode(TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().setWaitForAccurateLocation(true, statusCallback(taskCompletionSource));
    }

    final void disableMockMode(TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().setWaitForAccurateLocation(false, statusCallback(taskCompletionSource));
    }

    final void setMockLocation(Location location, TaskCompletionSource taskCompletionSource) throws RemoteException {
        getService().injectLocationAndNotify(location, statusCallback(taskCompletionSource));
    }

    final void getLocationAvailability(zzad request, TaskCompletionSource taskCompletionSource) throws RemoteException {
        taskCompletionSource.setResult(getService().getLocationAvailability(getContext().getPackageName()));
    }

    // Device-orientation updates, as the library's location client sends them: the orientation
    // listener binder goes out in the library's update parcel zzj (1 to register with the request
    // parcel zzh, 2 to remove) on transaction 75 (named flushLocations in the proxy), and the
    // service answers on a fused-location callback. The binder is kept by its holder's key, so a
    // second registration under that key swaps its holder and a removal sends the same binder.
    final void requestOrientationUpdates(ApiCall holder, DeviceOrientationRequest request, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ApiCall.ApiCallResultCallback key = Preconditions.checkNotNull(holder.getListenerKey());
        synchronized (orientationTransports) {
            DeviceOrientationForwarder transport = orientationTransports.get(key);
            if (transport == null) {
                transport = new DeviceOrientationForwarder(holder);
                orientationTransports.put(key, transport);
            } else {
                transport.updateHolder(holder);
            }
            zzh orientationRequest = HiddenConstructors.create(zzh.class, request, Collections.emptyList(), null);
            getService().flushLocations(HiddenConstructors.create(zzj.class, 1, orientationRequest, transport, resultCallback(null, taskCompletionSource)));
        }
    }

    // An unknown key completes the task with false; otherwise the binder's holder is cleared and the
    // service drops the binder, completing the task with true.
    final void removeOrientationUpdates(ApiCall.ApiCallResultCallback key, TaskCompletionSource taskCompletionSource) throws RemoteException {
        synchronized (orientationTransports) {
            DeviceOrientationForwarder transport = orientationTransports.remove(key);
            if (transport == null) {
                taskCompletionSource.setResult(Boolean.FALSE);
                return;
            }
            transport.clear();
            getService().flushLocations(HiddenConstructors.create(zzj.class, 2, null, transport, resultCallback(Boolean.TRUE, taskCompletionSource)));
        }
    }

    private static FusedLocationProviderCallbackStub resultCallback(final Object result, final TaskCompletionSource taskCompletionSource) {
        return new FusedLocationProviderCallbackStub() {
            @Override
            public void onLocationResult(zzl locationResult) {
                TaskUtil.setResultOrApiException(locationResult.getStatus(), result, taskCompletionSource);
            }

            @Override
            public void onFlushComplete() {
            }
        };
    }
}
